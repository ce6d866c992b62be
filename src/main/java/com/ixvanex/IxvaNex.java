/*
 * Mod entry point; its constructor registers AetherPlayerRenderContext's static event handlers on
 * the Forge event bus.
 */
package com.ixvanex;

import com.ixvanex.render.AetherPlayerRenderContext;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(IxvaNex.MOD_ID)
public final class IxvaNex
{
    public static final String MOD_ID = "ixvanex";

    public IxvaNex()
    {
        MinecraftForge.EVENT_BUS.register(AetherPlayerRenderContext.class);
    }
}
