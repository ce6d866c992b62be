// Stand-in for Mo' Bends' ArmorPoseHelper: moves parts, groups captured vertices and draws slices.
package goblinbob.mobends.standard.client.model.armor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import goblinbob.mobends.core.client.model.ModelPartTransform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public final class ArmorPoseHelper
{
    public static void resetPartToOrigin(ModelPart part, float[] storage)
    {
        storage[0] = part.x;
        storage[1] = part.y;
        storage[2] = part.z;
        storage[3] = part.xRot;
        storage[4] = part.yRot;
        storage[5] = part.zRot;
        restorePartFromStorage(part, new float[6]);
    }

    public static void restorePartFromStorage(ModelPart part, float[] storage)
    {
        part.x = storage[0];
        part.y = storage[1];
        part.z = storage[2];
        part.xRot = storage[3];
        part.yRot = storage[4];
        part.zRot = storage[5];
    }

    public static List<CapturedVertex[]> groupIntoQuads(List<CapturedVertex> vertices)
    {
        List<CapturedVertex[]> quads = new ArrayList<>();
        for (int i = 0; i + 4 <= vertices.size(); i += 4)
        {
            quads.add(vertices.subList(i, i + 4).toArray(new CapturedVertex[0]));
        }
        return quads;
    }

    public static void applyPartTransform(PoseStack poseStack, ModelPartTransform transform, boolean pixels)
    {
        float scale = pixels ? 1f / 16 : 1f;
        poseStack.m_85837_(transform.position.x * scale, transform.position.y * scale, transform.position.z * scale);
        poseStack.last().rotate(transform.rotation);
    }

    public static void renderSlicedVertices(PoseStack poseStack, VertexConsumer buffer, List<SliceResult> slices,
            boolean upper, float dx, float dy, float dz, int light, int overlay, int color)
    {
        for (SliceResult slice : slices)
        {
            for (CapturedVertex vertex : upper ? slice.upper() : slice.lower())
            {
                Vector3f p = poseStack.last().transformPosition(vertex.x() + dx, vertex.y() + dy, vertex.z() + dz, new Vector3f());
                buffer.vertex(p.x, p.y, p.z, color, vertex.u(), vertex.v(), overlay, light);
            }
        }
    }
}
