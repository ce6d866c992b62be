// Stand-in for Mo' Bends' CapturingVertexConsumer: records the vertices a model sends.
package goblinbob.mobends.standard.client.model.armor;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

public class CapturingVertexConsumer implements VertexConsumer
{
    private final List<CapturedVertex> vertices = new ArrayList<>();

    @Override
    public void vertex(float x, float y, float z, int color, float u, float v, int overlay, int light)
    {
        vertices.add(new CapturedVertex(x, y, z, u, v));
    }

    public void clear()
    {
        vertices.clear();
    }

    public List<CapturedVertex> getVertices()
    {
        return vertices;
    }
}
