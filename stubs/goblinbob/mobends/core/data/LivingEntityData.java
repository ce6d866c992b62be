// Stand-in for Mo' Bends' LivingEntityData: the animation data of one entity.
package goblinbob.mobends.core.data;

import net.minecraft.world.entity.LivingEntity;

public class LivingEntityData<E extends LivingEntity>
{
}
