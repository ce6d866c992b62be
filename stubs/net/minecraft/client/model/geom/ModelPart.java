// Stand-in for the game's ModelPart: one box, drawn as six quads.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class ModelPart
{
    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;

    private final float[][] box;

    public ModelPart(float x, float y, float z, float width, float height, float depth)
    {
        box = new float[][] {{x, y, z}, {x + width, y + height, z + depth}};
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay)
    {
        if (!f_104207_)
        {
            return;
        }
        poseStack.m_85836_();
        poseStack.m_85837_(x / 16, y / 16, z / 16);
        Matrix4f matrix = poseStack.last().rotateZ(zRot).rotateY(yRot).rotateX(xRot);
        // A face lies at one end of one axis; its corners go round the other two axes in order.
        for (int axis = 0; axis < 3; axis++)
        {
            for (float[] end : box)
            {
                for (int k = 0; k < 4; k++)
                {
                    int i = k == 1 || k == 2 ? 1 : 0;
                    int j = k / 2;
                    float[] p = new float[3];
                    p[axis] = end[axis];
                    p[(axis + 1) % 3] = box[i][(axis + 1) % 3];
                    p[(axis + 2) % 3] = box[j][(axis + 2) % 3];
                    Vector3f v = matrix.transformPosition(new Vector3f(p[0], p[1], p[2]).div(16));
                    // Each corner's u and v are just 0 or 1, unlike the game's cubes, which map
                    // them into the texture.
                    buffer.vertex(v.x, v.y, v.z, -1, i, j, overlay, light);
                }
            }
        }
        poseStack.m_85849_();
    }
}
