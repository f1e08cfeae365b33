// Stand-in for Minecraft 1.20.1: a server with the overworld and the nether, each biome source built from its preset.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;

public class MinecraftServer {
	private final Registry<LevelStem> levelStems = new Registry<>(Registries.f_256862_);
	private final RegistryAccess registryAccess = new RegistryAccess(levelStems);
	private final PlayerList playerList = new PlayerList();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	// Like the game's biome registry: vanilla biomes, and each mod biome whose data file is on the class path.
	private final Function<ResourceKey<Biome>, Holder<Biome>> biomes = key -> {
		ResourceLocation id = key.m_135782_();
		if (!id.namespace().equals("minecraft") && getClass().getResource("/data/" + id.namespace() + "/worldgen/biome/" + id.path() + ".json") == null)
			throw new IllegalStateException("Missing element " + key);
		return new Holder<>(key, new Biome());
	};

	public MinecraftServer() {
		addLevel("overworld", BuiltinDimensionTypes.f_223538_, Preset.OVERWORLD, SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(SurfaceRules.m_189425_(), SurfaceRules.m_189390_(Blocks.f_50440_.m_49966_())),
				SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_())));
		addLevel("the_nether", BuiltinDimensionTypes.f_223539_, Preset.NETHER, SurfaceRules.m_198272_(SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_())));
	}

	private void addLevel(String name, ResourceKey<DimensionType> type, Preset preset, SurfaceRules.RuleSource surfaceRule) {
		ResourceLocation id = new ResourceLocation(name);
		levelStems.entries.put(id, new LevelStem(new Holder<>(type, new DimensionType(type.m_135782_())), new NoiseBasedChunkGenerator(
				preset.f_273865_().m_274430_(biomes), new Holder<>(null, new NoiseGeneratorSettings(surfaceRule)))));
		ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, id);
		levels.put(key, new ServerLevel(this, key));
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}
}
