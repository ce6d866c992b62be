// Stand-in for Mo' Bends' EntityDatabase: the animation data held for each entity.
package goblinbob.mobends.core.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

public class EntityDatabase
{
    // Null until Mo' Bends starts.
    public static EntityDatabase instance;

    private final Map<LivingEntity, LivingEntityData<?>> data = new HashMap<>();

    public LivingEntityData<?> get(LivingEntity entity)
    {
        return data.get(entity);
    }

    public void put(LivingEntity entity, LivingEntityData<?> entityData)
    {
        data.put(entity, entityData);
    }
}
