// Stand-in for Forge's RenderPlayerEvent, posted before and after a player is drawn.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.LivingEntity;

public abstract class RenderPlayerEvent
{
    private final LivingEntity entity;

    /**
     * Holds only the entity; Forge's event also carries renderer, pose stack and light.
     */
    protected RenderPlayerEvent(LivingEntity entity)
    {
        this.entity = entity;
    }

    public LivingEntity getEntity()
    {
        return entity;
    }

    public static class Pre extends RenderPlayerEvent
    {
        public Pre(LivingEntity entity)
        {
            super(entity);
        }
    }

    public static class Post extends RenderPlayerEvent
    {
        public Post(LivingEntity entity)
        {
            super(entity);
        }
    }
}
