// Stand-in for the game's HumanoidModel: only its two arms.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity>
{
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;

    public HumanoidModel(ModelPart rightArm, ModelPart leftArm)
    {
        f_102811_ = rightArm;
        f_102812_ = leftArm;
    }

    /**
     * Ignores r, g, b and a; the game's model passes them to its parts.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a)
    {
        f_102811_.m_104301_(poseStack, buffer, light, overlay);
        f_102812_.m_104301_(poseStack, buffer, light, overlay);
    }
}
