/*
 * Replaces the glove model's m_7695_ call inside the Aether GlovesRenderer render method. If a
 * player render is in progress and the entity has biped mobends data, mobendsAether$renderArm
 * draws each arm; otherwise the original call runs unchanged. For each arm, the part's mesh is
 * captured in its own frame, grouped into quads and cut at the elbow plane. The halves are then
 * drawn through the caller's pose stack under the body and arm transforms. The static capture
 * buffer is cleared at the start of each arm, so it only holds the arm being processed.
 */
package com.ixvanex.mixin;

import com.ixvanex.render.AetherPlayerRenderContext;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import goblinbob.mobends.core.client.model.ModelPartTransform;
import goblinbob.mobends.core.data.EntityDatabase;
import goblinbob.mobends.core.data.LivingEntityData;
import goblinbob.mobends.standard.client.model.armor.ArmorPoseHelper;
import goblinbob.mobends.standard.client.model.armor.CapturedVertex;
import goblinbob.mobends.standard.client.model.armor.CapturingVertexConsumer;
import goblinbob.mobends.standard.client.model.armor.JointDefinitions;
import goblinbob.mobends.standard.client.model.armor.JointPlane;
import goblinbob.mobends.standard.client.model.armor.QuadSlicer;
import goblinbob.mobends.standard.client.model.armor.SliceResult;
import goblinbob.mobends.standard.data.BipedEntityData;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Captures the glove model mesh, slices it at the elbow and submits the upper and lower
 * halves with the upper-arm and forearm animation transforms respectively.
 */
@Mixin(targets = {"com.aetherteam.aether.client.renderer.accessory.GlovesRenderer"}, remap = false)
public abstract class AetherGlovesRendererMixin
{
    /** Pixel-to-block scale. */
    @Unique private static final float mobendsAether$SCALE = 1.0F / 16.0F;

    /** Y position of the elbow split, in model pixels. */
    @Unique private static final float mobendsAether$ELBOW_Y_PIXELS = 4.0F;

    // Offsets in blocks, added when the forearm position is negated below: -0.125 is two model
    // pixels and 1/64 is a quarter pixel. The inward value has its sign flipped for the left arm
    // and is zero.
    @Unique private static final float mobendsAether$FOREARM_Y_CORRECTION = -0.125f;
    @Unique private static final float mobendsAether$FOREARM_INWARD_CORRECTION = 0.0f;
    @Unique private static final float mobendsAether$FOREARM_BACK_CORRECTION = 1.0f / 64.0f;

    // One eighth of a block (two pixels), passed as the y argument of m_85837_ after the forearm
    // transform.
    @Unique private static final float mobendsAether$POST_FOREARM_DOWN = 1f/8;

    // Shared by every call and by both arms, and cleared at the start of each arm rather than
    // reallocated.
    @Unique private static final CapturingVertexConsumer mobendsAether$capture = new CapturingVertexConsumer();
    @Unique private static final QuadSlicer mobendsAether$slicer = new QuadSlicer();

    @Unique
    private static int mobendsAether$toArgb(float r, float g, float b, float a)
    {
        // Clamping keeps each channel within one byte so a value outside 0..1 cannot spill into a
        // neighbouring channel. Example: (1, 0.5, 0, 1) gives 0xFFFF8000, a negative int.
        int alpha   = Math.max(0, Math.min(255, Math.round(a * 255f)));
        int red     = Math.max(0, Math.min(255, Math.round(r * 255f)));
        int green   = Math.max(0, Math.min(255, Math.round(g * 255f)));
        int blue    = Math.max(0, Math.min(255, Math.round(b * 255f)));
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    // Returns without drawing if the arm part is null, if its f_104207_ is false, or if it yields
    // no vertices. Otherwise it draws the slice on each side of the elbow in two separate
    // m_85836_/m_85849_ brackets.
    @Unique
    private static void mobendsAether$renderArm(
            PoseStack poseStack,
            VertexConsumer output,
            HumanoidModel<?> model,
            BipedEntityData<?> data,
            boolean left,
            int packedLightIn,
            int packedOverlayIn,
            int color)
    {
        ModelPart armPart = left ? model.f_102812_ : model.f_102811_;
        if (armPart == null || !armPart.f_104207_) return;

        ModelPartTransform upperArm = left ? data.leftArm : data.rightArm;
        ModelPartTransform foreArm  = left ? data.leftForeArm : data.rightForeArm;

        // --- Phase 1: Capture ---

        mobendsAether$capture.clear();
        // A new stack starts at identity, so the captured positions do not depend on the caller's
        // poseStack.
        PoseStack capturePose = new PoseStack();

        // The part's state is saved into savedRot and reset before the capture render, then
        // restored from the same array. This way the glove model keeps the pose other code gave
        // it.
        float[] savedRot = new float[6];
        ArmorPoseHelper.resetPartToOrigin(armPart, savedRot);
        armPart.m_104301_(capturePose, mobendsAether$capture, packedLightIn, packedOverlayIn);
        ArmorPoseHelper.restorePartFromStorage(armPart, savedRot);

        List<CapturedVertex> allVerts = mobendsAether$capture.getVertices();
        // This return comes before any m_85836_ call, so the caller's stack is left untouched.
        if (allVerts.isEmpty()) return;

        List<CapturedVertex[]> quads = ArmorPoseHelper.groupIntoQuads(allVerts);

        // --- Phase 2: Elbow split ---

        JointPlane elbowPlane = JointDefinitions.createElbowPlane(mobendsAether$ELBOW_Y_PIXELS);

        // One slicing pass feeds both submissions below, and each one picks its half with the
        // boolean argument.
        List<SliceResult> elbowSliced = mobendsAether$slicer.sliceAll(quads, elbowPlane);

        // --- Phase 3: Submit ---

        poseStack.m_85836_();
        // The body transform goes first, so the upper slice follows the torso as well as the upper
        // arm.
        ArmorPoseHelper.applyPartTransform(poseStack, data.body, true);
        ArmorPoseHelper.applyPartTransform(poseStack, upperArm, true);

        ArmorPoseHelper.renderSlicedVertices(poseStack,
                                      output,
                                      elbowSliced,
                                      true,
                                      0f, 0f, 0f,
                                      packedLightIn, packedOverlayIn, color);

        // Pairs with the m_85836_ before the body transform, so the forearm pass rebuilds its
        // chain from the caller's stack.
        poseStack.m_85849_();

        float inwardCorr = left ? -mobendsAether$FOREARM_INWARD_CORRECTION : mobendsAether$FOREARM_INWARD_CORRECTION;
        // Example: a forearm position of (0, 4, 0) pixels gives cx = 0, cy = -0.25 - 0.125 =
        // -0.375 and cz = 0.015625.
        float cx = -foreArm.position.x * mobendsAether$SCALE + inwardCorr;
        float cy = -foreArm.position.y * mobendsAether$SCALE + mobendsAether$FOREARM_Y_CORRECTION;
        float cz = -foreArm.position.z * mobendsAether$SCALE + mobendsAether$FOREARM_BACK_CORRECTION;

        poseStack.m_85836_();
        ArmorPoseHelper.applyPartTransform(poseStack, data.body, true);
        ArmorPoseHelper.applyPartTransform(poseStack, upperArm, true);
        // Stacked on the upper-arm transform, so the lower slice follows both the shoulder and the
        // elbow.
        ArmorPoseHelper.applyPartTransform(poseStack, foreArm, true);
        poseStack.m_85837_(0, mobendsAether$POST_FOREARM_DOWN, 0);

        ArmorPoseHelper.renderSlicedVertices(poseStack,
                                      output,
                                      elbowSliced,
                                      false,
                                      cx, cy, cz,
                                      packedLightIn, packedOverlayIn, color);

        poseStack.m_85849_();
    }

    // With require = 0, the mixin applies without error if the target call is absent, and gloves
    // then render as before.
    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/aetherteam/aether/client/renderer/accessory/model/GlovesModel;m_7695_(Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V"
            ),
            remap = false,
            require = 0
    )
    private void mobendsAether$redirectGloveRender(
            @Coerce Object gloveModelObj,
            PoseStack poseStack,
            VertexConsumer buffer,
            int packedLight,
            int packedOverlay,
            float r, float g, float b, float a)
    {
        // The cast throws ClassCastException if the glove model is not a HumanoidModel.
        HumanoidModel<?> gloveModel = (HumanoidModel<?>) gloveModelObj;

        LivingEntity entity = AetherPlayerRenderContext.getCurrentEntity();
        // Outside a player render, or while mobends' database is null, the original call runs with
        // the same arguments and the glove is drawn unbent.
        if (entity == null || EntityDatabase.instance == null)
        {
            gloveModel.m_7695_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
            return;
        }

        LivingEntityData<?> entityData = EntityDatabase.instance.get(entity);
        // A null lookup result also fails instanceof, so entities without data fall back as well.
        if (!(entityData instanceof BipedEntityData))
        {
            gloveModel.m_7695_(poseStack, buffer, packedLight, packedOverlay, r, g, b, a);
            return;
        }

        BipedEntityData<?> bipedData = (BipedEntityData<?>) entityData;
        int color = mobendsAether$toArgb(r, g, b, a);

        // Only the two arm parts are drawn on this path. Each arm can return early on its own.
        mobendsAether$renderArm(poseStack, buffer, gloveModel, bipedData, true, packedLight, packedOverlay, color);
        mobendsAether$renderArm(poseStack, buffer, gloveModel, bipedData, false, packedLight, packedOverlay, color);
    }
}
