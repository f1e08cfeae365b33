/*
 * Checks the mod's world generation changes. Fire biome climate points are added only to the
 * overworld's biome source, and only once the validation flag is set. Fire biome surface rules are
 * put ahead of the overworld's own rules. The test also checks where the tree decorators put their
 * ferns.
 */
package net.mcreator.lemealone;

import static net.mcreator.lemealone.LoadingTest.id;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Function;

import org.junit.jupiter.api.*;

import com.mojang.datafixers.util.Pair;

import net.mcreator.lemealone.init.LeMeAloneModBiomes;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenTest {
	@BeforeAll
	static void load() throws Exception {
		FMLLoader.load();
	}

	static LevelStem stem(String name) throws Exception {
		return FMLLoader.load().m_206579_().m_175515_(Registries.f_256862_).getValue(new ResourceLocation(name));
	}

	/**
	 * Turns the level's biome parameter list into (point, biome key) pairs so that lists compare
	 * by key.
	 */
	static List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> points(String level) throws Exception {
		return stem(level).f_63976_().biomeSource.m_186850_().stream().map(point -> new Pair<>(point.getFirst(), point.getSecond().key())).toList();
	}

	static ResourceKey<Biome> biome(String id) {
		return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(id));
	}

	@Test
	void overworldBiomeSourceGetsTheSixFireBiomePoints() throws Exception {
		List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> overworld = points("overworld");
		// The first three points are the preset's own, in order.
		assertEquals(List.of(biome("plains"), biome("forest"), biome("taiga")), overworld.subList(0, 3).stream().map(Pair::getSecond).toList());
		// Points 3 to 8 must equal the six points the mod's helper adds to an empty list.
		assertEquals(LeMeAloneModBiomes.modifyOverworldParameterPoints(new Climate.ParameterList<>(List.of()), Function.identity()).m_186850_(), overworld.subList(3, 9));
		assertEquals(Preset.NETHER.f_273865_().m_274430_(Function.identity()).m_186850_(), points("the_nether"));
	}

	@Test
	void presetListIsUntouchedBeforeCommonSetupAndForOtherIds() throws Exception {
		Field passed = LeMeAloneModBiomes.class.getDeclaredField("BOOTSTRAP_VALIDATION_PASSED");
		passed.setAccessible(true);
		// With the flag false, the overworld preset still gives only its three own points.
		passed.set(null, false);
		assertEquals(3, Preset.OVERWORLD.f_273865_().m_274430_(Function.identity()).m_186850_().size());
		passed.set(null, true);
		Climate.ParameterList<ResourceKey<Biome>> list = new Climate.ParameterList<>(List.of());
		// An id with another namespace but the same path gets back the very list passed in.
		assertSame(list, LeMeAloneModBiomes.adaptPresetParameterList(new ResourceLocation("le_me_alone:overworld"), list, Function.identity()));
	}

	@Test
	void overworldSurfaceRuleIsOneSequenceWithTheFireBiomeRulesFirst() throws Exception {
		// The raw field keeps the rule the settings were built with, while the accessor returns
		// the adapted rule. Comparing the two isolates the additions.
		Field original = NoiseGeneratorSettings.class.getDeclaredField("f_188871_");
		original.setAccessible(true);
		NoiseGeneratorSettings overworld = ((NoiseBasedChunkGenerator) stem("overworld").f_63976_()).m_224341_().m_203334_();
		List<SurfaceRules.RuleSource> rules = ((SurfaceRules.SequenceRuleSource) overworld.f_188871_()).f_189697_();
		// The overworld's own sequence is spliced in after the three fire rules rather than
		// nested, so a two-rule sequence yields five rules.
		assertEquals(((SurfaceRules.SequenceRuleSource) original.get(overworld)).f_189697_(), rules.subList(3, rules.size()));
		List<String> fire = List.of("forest", "taiga", "jungle");
		for (int i = 0; i < 3; i++)
			assertEquals(SurfaceRules.m_189416_(biome("le_me_alone:thesiteofafire" + fire.get(i))), ((SurfaceRules.TestRuleSource) rules.get(i)).ifTrue());
		NoiseGeneratorSettings nether = ((NoiseBasedChunkGenerator) stem("the_nether").f_63976_()).m_224341_().m_203334_();
		// For the nether, field and accessor hold the same object, so its rule is left unchanged.
		assertSame(original.get(nether), nether.f_188871_());
		SurfaceRules.RuleSource gravel = SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_());
		rules = ((SurfaceRules.SequenceRuleSource) LeMeAloneModBiomes.adaptSurfaceRule(gravel, stem("overworld").f_63975_())).f_189697_();
		// A lone rule that is not a sequence becomes the fourth rule, unchanged.
		assertEquals(4, rules.size());
		assertSame(gravel, rules.get(3));
	}

	/**
	 * Runs one decorator once. A position counts as free when it is absent from world. Each
	 * placement goes into world, so later placements see it, and into placed, which is returned.
	 */
	static Map<BlockPos, BlockState> decorate(String type, RandomSource random, List<BlockPos> logs, List<BlockPos> leaves, Map<BlockPos, BlockState> world) {
		Map<BlockPos, BlockState> placed = new HashMap<>();
		ForgeRegistries.TREE_DECORATOR_TYPES.getValue(id(type)).codec().decode().m_214187_(new TreeDecorator.Context(pos -> !world.containsKey(pos), (pos, state) -> {
			world.put(pos, state);
			placed.put(pos, state);
		}, random, logs, leaves));
		return placed;
	}

	@Test
	void eachDecoratorPlacesRotatedFernsBesideLogsOrUnderLeavesOnlyOnAir() {
		// side of the log or leaf -> rotation of a fern beside a log, of a fern hanging under a leaf
		Map<Direction, List<Rotation>> sides = Map.of(Direction.WEST, List.of(Rotation.CLOCKWISE_90, Rotation.COUNTERCLOCKWISE_90), Direction.EAST,
				List.of(Rotation.COUNTERCLOCKWISE_90, Rotation.CLOCKWISE_90), Direction.NORTH, List.of(Rotation.CLOCKWISE_180, Rotation.NONE), Direction.SOUTH,
				List.of(Rotation.NONE, Rotation.CLOCKWISE_180));
		List<BlockPos> logs = List.of(new BlockPos(0, 0, 0), new BlockPos(0, 1, 0));
		BlockPos leaf = new BlockPos(0, 9, 0);
		// Two stacked logs and one leaf, plus blocks at (1, 1, 0) beside the upper log and at (-1,
		// 7, 0), two below the leaf's west side, which cut ferns short.
		Map<BlockPos, BlockState> before = Map.of(logs.get(0), Blocks.f_49994_.m_49966_(), logs.get(1), Blocks.f_49994_.m_49966_(), leaf,
				Blocks.f_49994_.m_49966_(), new BlockPos(1, 1, 0), Blocks.f_50440_.m_49966_(), new BlockPos(-1, 7, 0), Blocks.f_50440_.m_49966_());
		for (ResourceLocation type : ForgeRegistries.TREE_DECORATOR_TYPES.entries.keySet()) {
			boolean trunk = type.path().contains("trunk");
			Map<BlockPos, BlockState> placed = new HashMap<>(), expected = new HashMap<>();
			RandomSource random = RandomSource.create(7);
			// Twenty runs with one seeded random, each on a fresh copy of the world, collect every
			// placement the decorator may make.
			for (int run = 0; run < 20; run++)
				placed.putAll(decorate(type.path(), random, logs, List.of(leaf), new HashMap<>(before)));
			sides.forEach((side, rotations) -> {
				for (BlockPos log : logs)
					if (trunk && !before.containsKey(log.m_121945_(side)))
						expected.put(log.m_121945_(side), new BlockState(Blocks.f_50035_, rotations.get(0)));
				BlockPos pos = leaf.m_121945_(side);
				// Leaf ferns hang from each side of the leaf, at most five blocks down, stopping
				// at the first filled block. The west column stops after two, and the other three
				// get five each: seventeen in all.
				for (int below = 0; !trunk && below <= 4 && !before.containsKey(pos); below++, pos = pos.m_7495_())
					expected.put(pos, new BlockState(Blocks.f_50035_, rotations.get(1)));
			});
			assertEquals(expected, placed, type.path());
		}
	}
}
