/*
 * Keeps the entity of the player render in progress in a thread-local. It is set on the pre-render
 * event and removed on the post-render event, so code running during that render can read it.
 */
package com.ixvanex.render;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Tracks the player currently being rendered so accessory renderer mixins can access it.
 */
public final class AetherPlayerRenderContext
{
    private static final ThreadLocal<LivingEntity> CURRENT = new ThreadLocal<>();

    private AetherPlayerRenderContext()
    {
    }

    @SubscribeEvent
    public static void onPlayerRenderPre(RenderPlayerEvent.Pre event)
    {
        CURRENT.set(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRenderPost(RenderPlayerEvent.Post event)
    {
        CURRENT.remove();
    }

    /**
     * Returns null on this thread outside a Pre/Post pair.
     */
    public static LivingEntity getCurrentEntity()
    {
        return CURRENT.get();
    }
}
