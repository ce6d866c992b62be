/*
 * Runs RenderGloves against a recording buffer and checks what reaches it. With a pose that turns
 * the right forearm 90 degrees, the test expects 80 vertices of one color. With null data it
 * expects 48: six faces of four vertices for each of the two arm boxes.
 */
package com.ixvanex;

import com.ixvanex.render.AetherPlayerRenderContext;

import example.RenderGloves;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class GloveRenderTest
{
    @BeforeClass
    public static void start()
    {
        new IxvaNex();
    }

    @Test
    public void slicesEachGloveAtTheElbowAndPosesBothHalves() throws Exception
    {
        List<Float> zs = new ArrayList<>();
        Set<Integer> colors = new HashSet<>();
        RenderGloves.render(RenderGloves.pose(90), (x, y, z, color, u, v, overlay, light) ->
        {
            zs.add(z);
            colors.add(color);
        });
        // Two halves of five quads for each arm.
        assertEquals(80, zs.size());
        // A one-element set means every vertex got this color, not the -1 that the model parts
        // emit.
        assertEquals(Set.of(0xFFFF8000), colors);
        // The right forearm, turned forward, carries its half of the glove with it.
        assertEquals(0.375f, Collections.max(zs), 1e-4f);
        // After the Post event, no entity may be left in the render context.
        assertNull(AetherPlayerRenderContext.getCurrentEntity());
    }

    @Test
    public void withoutBipedDataTheOriginalDrawRuns() throws Exception
    {
        List<Integer> colors = new ArrayList<>();
        RenderGloves.render(null, (x, y, z, color, u, v, overlay, light) -> colors.add(color));
        // Six whole faces for each arm.
        assertEquals(48, colors.size());
    }
}
