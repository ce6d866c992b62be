// Stand-in for Forge's MinecraftForge: an event bus for the static handlers of registered classes.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class MinecraftForge
{
    public static final Bus EVENT_BUS = new Bus();

    public static final class Bus
    {
        private final List<Method> handlers = new ArrayList<>();

        public void register(Class<?> type)
        {
            for (Method method : type.getMethods())
            {
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class))
                {
                    handlers.add(method);
                }
            }
        }

        /**
         * Ignores priority and cancellation and returns nothing, unlike Forge's bus, whose post
         * reports cancellation.
         */
        public void post(Object event) throws ReflectiveOperationException
        {
            for (Method handler : handlers)
            {
                if (handler.getParameterTypes()[0].isInstance(event))
                {
                    handler.invoke(null, event);
                }
            }
        }
    }
}
