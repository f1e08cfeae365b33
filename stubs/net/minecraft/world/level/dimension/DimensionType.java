// Stand-in for Minecraft 1.20.1: only the id of the sky effects.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public record DimensionType(ResourceLocation effectsLocation) {
}
