// Stand-in for the game's PoseStack: a stack of JOML matrices, the identity at the bottom.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack
{
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack()
    {
        stack.push(new Matrix4f());
    }

    public void m_85836_()
    {
        stack.push(new Matrix4f(last()));
    }

    public void m_85849_()
    {
        stack.pop();
    }

    public void m_85837_(double x, double y, double z)
    {
        last().translate((float) x, (float) y, (float) z);
    }

    public Matrix4f last()
    {
        return stack.peek();
    }
}
