// Stand-in for Minecraft 1.20.1: the two vanilla presets, each naming a few vanilla biomes.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MultiNoiseBiomeSourceParameterList {
	public record Preset(ResourceLocation id, SourceProvider f_273865_) {
		/**
		 * Minecraft's nether preset holds five biomes.
		 */
		public static final Preset NETHER = new Preset(new ResourceLocation("nether"), new SourceProvider() {
			public <T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> lookup) {
				return points(lookup, "nether_wastes", "soul_sand_valley");
			}
		});
		public static final Preset OVERWORLD = new Preset(new ResourceLocation("overworld"), new SourceProvider() {
			public <T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> lookup) {
				return points(lookup, "plains", "forest", "taiga");
			}
		});

		public interface SourceProvider {
			<T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> lookup);
		}
	}

	/**
	 * The i-th biome gets a single point at i / 10 on all six axes (taiga: 0.2), not the climate
	 * ranges Minecraft's presets use.
	 */
	static <T> Climate.ParameterList<T> points(Function<ResourceKey<Biome>, T> lookup, String... biomes) {
		List<Pair<Climate.ParameterPoint, T>> points = new ArrayList<>();
		for (int i = 0; i < biomes.length; i++) {
			Climate.Parameter value = Climate.Parameter.m_186820_(i / 10.0F);
			points.add(new Pair<>(new Climate.ParameterPoint(value, value, value, value, value, value, 0L),
					lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(biomes[i])))));
		}
		return new Climate.ParameterList<>(points);
	}
}
