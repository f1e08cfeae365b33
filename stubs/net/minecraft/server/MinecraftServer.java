// Stand-in for Minecraft 1.20.1: the overworld and nether, their biomes from the presets, and the mod's dimensions.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.fml.loading.FMLLoader;

public class MinecraftServer {
	private final Registry<LevelStem> levelStems = new Registry<>(Registries.f_256862_);
	private final RegistryAccess registryAccess = new RegistryAccess(levelStems);
	private final PlayerList playerList = new PlayerList();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	// Like the game's biome registry: vanilla biomes, and each mod biome whose data file is on the class path.
	private final Function<ResourceKey<Biome>, Holder<Biome>> biomes = key -> {
		ResourceLocation id = key.m_135782_();
		// Unlike Minecraft's biome registry, this stub makes a new Biome for any minecraft key
		// without checking that it exists.
		if (!id.namespace().equals("minecraft") && getClass().getResource("/data/" + id.namespace() + "/worldgen/biome/" + id.path() + ".json") == null)
			throw new IllegalStateException("Missing element " + key);
		return new Holder<>(key, new Biome());
	};

	/**
	 * This stub builds its levels itself: an overworld and a nether with fixed surface rules, plus
	 * one level per file in the mod's dimension folder. Minecraft loads them from world and
	 * datapack data.
	 */
	public MinecraftServer() throws Exception {
		addVanillaLevel("overworld", BuiltinDimensionTypes.f_223538_, Preset.OVERWORLD, SurfaceRules.m_198272_(
				SurfaceRules.m_189394_(SurfaceRules.m_189425_(), SurfaceRules.m_189390_(Blocks.f_50440_.m_49966_())),
				SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_())));
		addVanillaLevel("the_nether", BuiltinDimensionTypes.f_223539_, Preset.NETHER, SurfaceRules.m_198272_(SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_())));
		for (Path file : Files.list(Path.of(getClass().getResource("/data/" + FMLLoader.modId + "/dimension").toURI())).toList()) {
			ResourceLocation type = new ResourceLocation(json("/data/" + FMLLoader.modId + "/dimension/" + file.getFileName()).get("type").getAsString());
			String effects = json("/data/" + type.namespace() + "/dimension_type/" + type.path() + ".json").get("effects").getAsString();
			addLevel(new ResourceLocation(FMLLoader.modId, file.getFileName().toString().replace(".json", "")), new Holder<>(ResourceKey.m_135785_(
					BuiltinDimensionTypes.REGISTRY, type), new DimensionType(new ResourceLocation(effects))), new ChunkGenerator(new Climate.ParameterList<>(List.of())));
		}
	}

	private JsonObject json(String resource) {
		return new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream(resource))).getAsJsonObject();
	}

	private void addVanillaLevel(String name, ResourceKey<DimensionType> type, Preset preset, SurfaceRules.RuleSource surfaceRule) {
		addLevel(new ResourceLocation(name), new Holder<>(type, new DimensionType(type.m_135782_())), new NoiseBasedChunkGenerator(
				preset.f_273865_().m_274430_(biomes), new Holder<>(null, new NoiseGeneratorSettings(surfaceRule))));
	}

	private void addLevel(ResourceLocation id, Holder<DimensionType> type, ChunkGenerator generator) {
		levelStems.entries.put(id, new LevelStem(type, generator));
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
