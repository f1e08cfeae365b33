// Stand-in for Minecraft 1.20.1: a generator with its biome source's points.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public class ChunkGenerator {
	public final Climate.ParameterList<Holder<Biome>> biomeSource;

	public ChunkGenerator(Climate.ParameterList<Holder<Biome>> biomeSource) {
		this.biomeSource = biomeSource;
	}
}
