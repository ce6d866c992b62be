// Does the host's part: Forge starts the mod, Mo' Bends poses a player, the game draws the player's
// gloves, and the call that Mixin weaves into the Aether's gloves renderer is made directly.
package example;

import com.ixvanex.IxvaNex;
import com.ixvanex.mixin.AetherGlovesRendererMixin;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import goblinbob.mobends.core.data.EntityDatabase;
import goblinbob.mobends.core.data.LivingEntityData;
import goblinbob.mobends.standard.data.BipedEntityData;

import java.lang.reflect.Method;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public final class RenderGloves
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        new IxvaNex();
        render(pose(Float.parseFloat(args[0])), (x, y, z, color, u, v, overlay, light) ->
                System.out.printf("%.3f %.3f %.3f %08X %.3f %.3f%n", x, y, z, color, u, v));
    }

    // As Mo' Bends would pose a player, in pixels.
    public static BipedEntityData<?> pose(float rightForeArmDegrees)
    {
        BipedEntityData<?> data = new BipedEntityData<>();
        data.rightArm.position.set(-5, 2, 0);
        data.leftArm.position.set(5, 2, 0);
        data.rightForeArm.position.set(0, 4, 0);
        data.leftForeArm.position.set(0, 4, 0);
        data.rightForeArm.rotation.rotateX((float) Math.toRadians(rightForeArmDegrees));
        return data;
    }

    public static void render(LivingEntityData<?> data, VertexConsumer buffer) throws ReflectiveOperationException
    {
        LivingEntity player = new LivingEntity();
        EntityDatabase.instance = new EntityDatabase();
        EntityDatabase.instance.put(player, data);
        HumanoidModel<?> gloves = new HumanoidModel<>(new ModelPart(-3, -2, -2, 4, 12, 4), new ModelPart(-1, -2, -2, 4, 12, 4));
        // Forge itself posts RenderPlayerEvent.Pre and Post around the game's own player drawing;
        // here both are posted by hand around one direct call.
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
        Method redirect = AetherGlovesRendererMixin.class.getDeclaredMethod("mobendsAether$redirectGloveRender", Object.class,
                PoseStack.class, VertexConsumer.class, int.class, int.class, float.class, float.class, float.class, float.class);
        redirect.setAccessible(true);
        // This pose stack starts at the identity, whereas the game's arrives already holding the
        // camera and entity transforms.
        redirect.invoke(new AetherGlovesRendererMixin() {}, gloves, new PoseStack(), buffer, 0xF000F0, 0, 1f, 0.5f, 0f, 1f);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player));
    }
}
