// Stand-in for Mo' Bends' BipedEntityData: the posed parts of a biped.
package goblinbob.mobends.standard.data;

import goblinbob.mobends.core.client.model.ModelPartTransform;
import goblinbob.mobends.core.data.LivingEntityData;

import net.minecraft.world.entity.LivingEntity;

/**
 * Only body and arms here; Mo' Bends also poses head and legs.
 */
public class BipedEntityData<E extends LivingEntity> extends LivingEntityData<E>
{
    public final ModelPartTransform body = new ModelPartTransform();
    public final ModelPartTransform leftArm = new ModelPartTransform();
    public final ModelPartTransform rightArm = new ModelPartTransform();
    public final ModelPartTransform leftForeArm = new ModelPartTransform();
    public final ModelPartTransform rightForeArm = new ModelPartTransform();
}
