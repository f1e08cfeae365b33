// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.dimension;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
	/**
	 * Minecraft takes this key from Registries, not from here.
	 */
	public static final ResourceKey<Registry<DimensionType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("dimension_type"));
	public static final ResourceKey<DimensionType> f_223538_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("overworld"));
	public static final ResourceKey<DimensionType> f_223539_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("the_nether"));
}
