/*
 * Adds three le_me_alone biomes to overworld-style generation by extending two inputs passed in
 * from outside: the climate parameter list of the "overworld" biome source preset, and a noise
 * generator's surface rule source. Before the server starts, onServerAboutToStart gives each
 * matching noise settings object its dimension type holder, which adaptSurfaceRule later checks to
 * decide whether the biome surface rules are prepended. adaptPresetParameterList leaves lists
 * untouched until BiomesValidation sets the shared flag during common setup; after that, the
 * overworld preset gains six parameter points.
 */
package net.mcreator.lemealone.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber
public class LeMeAloneModBiomes {
	public static final ResourceLocation OVERWORLD_BIOMESOURCE_PRESET_ID = new ResourceLocation("overworld");
	public static final ResourceLocation NETHER_BIOMESOURCE_PRESET_ID = new ResourceLocation("nether");
	/**
	 * Written by the mod-bus setup handler and read by adaptPresetParameterList; while it is
	 * false, every preset list is returned unchanged.
	 */
	private static boolean BOOTSTRAP_VALIDATION_PASSED = false;
	public interface LeMeAloneModNoiseGeneratorSettings {
		void setle_me_aloneDimensionTypeReference(Holder<DimensionType> dimensionType);
	}

	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		Registry<LevelStem> levelStemTypeRegistry = event.getServer().m_206579_().m_175515_(Registries.f_256862_);
		// Only stems whose dimension type is one of the two builtin types and whose generator is
		// noise-based get their settings tagged; all other stems are skipped without error.
		for (LevelStem levelStem : levelStemTypeRegistry.m_123024_().toList()) {
			Holder<DimensionType> dimensionType = levelStem.f_63975_();
			if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223539_) || dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)) {
				if (levelStem.f_63976_() instanceof NoiseBasedChunkGenerator noiseGenerator) {
					// the settings object implements the interface at runtime, hence the cast through Object
					((LeMeAloneModNoiseGeneratorSettings) (Object) noiseGenerator.m_224341_().m_203334_()).setle_me_aloneDimensionTypeReference(dimensionType);
				}
			}
		}
	}

	/**
	 * The biome rules are prepended only for BuiltinDimensionTypes.f_223538_; any other type,
	 * including f_223539_, which is also tagged at server start, returns the input unchanged.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)) {
			return injectOverworldSurfaceRules(currentRuleSource);
		}
		return currentRuleSource;
	}

	/**
	 * There are two gates: nothing changes before common setup has run, and only the preset whose
	 * id equals OVERWORLD_BIOMESOURCE_PRESET_ID is extended, so the "nether" id gets originalList
	 * back.
	 */
	public static <T> Climate.ParameterList<T> adaptPresetParameterList(ResourceLocation idArg, Climate.ParameterList<T> originalList,
			Function<ResourceKey<Biome>, T> lookup) {
		if (!BOOTSTRAP_VALIDATION_PASSED)
			return originalList;
		if (idArg.equals(OVERWORLD_BIOMESOURCE_PRESET_ID))
			return modifyOverworldParameterPoints(originalList, lookup);
		return originalList;
	}

	/**
	 * Subscribed on the mod event bus, unlike the outer class, so it receives FMLCommonSetupEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class BiomesValidation {
		@SubscribeEvent
		public static void onCommonSetup(FMLCommonSetupEvent event) {
			BOOTSTRAP_VALIDATION_PASSED = true;
		}
	}

	/**
	 * The custom biome rules go first in the new sequence, so wherever one of these biomes
	 * matches, its blocks take priority over the existing rules.
	 */
	private static SurfaceRules.RuleSource injectOverworldSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(preliminarySurfaceRule(
				ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafireforest")), Blocks.f_50440_.m_49966_(),
				Blocks.f_50546_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(
				ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafiretaiga")), Blocks.f_50440_.m_49966_(),
				Blocks.f_50546_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(
				ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafirejungle")), Blocks.f_50440_.m_49966_(),
				Blocks.f_50546_.m_49966_(), Blocks.f_49994_.m_49966_()));
		// An existing sequence is flattened into the new list instead of being nested; any other
		// rule source is added whole as the final fallback.
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * Copies the original points into a new mutable list and appends six, two per biome, whose
	 * pairs differ only in the depth value, 0.0 versus 1.0. Arguments follow ParameterPoint's
	 * order: temperature, humidity, continentalness, erosion, depth, weirdness, then offset 0. For
	 * example, the forest points cover temperature -0.2 to 0.3 and humidity -2.0 to -0.4. lookup
	 * turns each biome key into the list's element type T.
	 */
	public static <T> Climate.ParameterList<T> modifyOverworldParameterPoints(Climate.ParameterList<T> originalList, Function<ResourceKey<Biome>, T> lookup) {
		List<Pair<Climate.ParameterPoint, T>> parameters = new ArrayList<>(originalList.m_186850_());
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.2F, 0.3F), Climate.Parameter.m_186822_(-2.0F, -0.4F),
				Climate.Parameter.m_186822_(-0.11F, 0.3F), Climate.Parameter.m_186822_(-0.8F, -0.4F), Climate.Parameter.m_186820_(0.0F), Climate.Parameter.m_186822_(-1.0F, -0.77999F), 0L),
				lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafireforest")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.2F, 0.3F), Climate.Parameter.m_186822_(-2.0F, -0.4F),
				Climate.Parameter.m_186822_(-0.11F, 0.3F), Climate.Parameter.m_186822_(-0.8F, -0.4F), Climate.Parameter.m_186820_(1.0F), Climate.Parameter.m_186822_(-1.0F, -0.77999F), 0L),
				lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafireforest")))));
		// Taiga overlaps the forest points for temperature -0.2 to -0.15 and humidity -1.0 to
		// -0.4; every other range is the same.
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.45F, -0.15F), Climate.Parameter.m_186822_(-1.0F, 0.3F),
				Climate.Parameter.m_186822_(-0.11F, 0.3F), Climate.Parameter.m_186822_(-0.8F, -0.4F), Climate.Parameter.m_186820_(0.0F), Climate.Parameter.m_186822_(-1.0F, -0.77999F), 0L),
				lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafiretaiga")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.45F, -0.15F), Climate.Parameter.m_186822_(-1.0F, 0.3F),
				Climate.Parameter.m_186822_(-0.11F, 0.3F), Climate.Parameter.m_186822_(-0.8F, -0.4F), Climate.Parameter.m_186820_(1.0F), Climate.Parameter.m_186822_(-1.0F, -0.77999F), 0L),
				lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafiretaiga")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.2F, 0.55F), Climate.Parameter.m_186822_(0.1F, 0.3F), Climate.Parameter.m_186822_(-0.11F, 0.3F),
				Climate.Parameter.m_186822_(-0.8F, -0.4F), Climate.Parameter.m_186820_(0.0F), Climate.Parameter.m_186822_(-1.0F, -0.77999F), 0L),
				lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafirejungle")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.2F, 0.55F), Climate.Parameter.m_186822_(0.1F, 0.3F), Climate.Parameter.m_186822_(-0.11F, 0.3F),
				Climate.Parameter.m_186822_(-0.8F, -0.4F), Climate.Parameter.m_186820_(1.0F), Climate.Parameter.m_186822_(-1.0F, -0.77999F), 0L),
				lookup.apply(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("le_me_alone", "thesiteofafirejungle")))));
		return new Climate.ParameterList<>(parameters);
	}

	/**
	 * The outer biome check makes the rule do nothing outside biomeKey. Inside it, the first floor
	 * check without secondary depth yields groundBlock when the (-1, 0) condition holds and
	 * underwaterBlock otherwise; then the floor check with secondary depth yields
	 * undergroundBlock.
	 */
	private static SurfaceRules.RuleSource preliminarySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock, BlockState underwaterBlock) {
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey),
				SurfaceRules.m_189394_(SurfaceRules.m_189425_(),
						SurfaceRules.m_198272_(
								SurfaceRules.m_189394_(
										SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
										SurfaceRules.m_198272_(
												SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0),
														SurfaceRules.m_189390_(groundBlock)
												),
												SurfaceRules.m_189390_(underwaterBlock)
										)
								),
								SurfaceRules.m_189394_(
										SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR),
										SurfaceRules.m_189390_(undergroundBlock)
								)
						)
				)
		);
	}
}
