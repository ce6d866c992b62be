// Stand-in for the game's VertexConsumer: where a model sends its vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer
{
    void vertex(float x, float y, float z, int color, float u, float v, int overlay, int light);
}
