// Stand-in for Forge's @Mod, which names the class the loader constructs.
package net.minecraftforge.fml.common;

public @interface Mod
{
    String value();
}
