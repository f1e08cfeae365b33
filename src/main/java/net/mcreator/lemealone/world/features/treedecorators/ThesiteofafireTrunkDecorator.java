/*
 * Tree decorator registered with a unit codec, so it has no configuration. For each position in
 * the context's m_226068_ list, it tries all four horizontal neighbours, each with its own draw.
 * Where a draw passes and the neighbour passes m_226059_, it places one rotated Blocks.f_50035_
 * state. Unlike the two leaf decorators, it places single blocks and never extends them downward.
 */
package net.mcreator.lemealone.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThesiteofafireTrunkDecorator extends TrunkVineDecorator {
	/**
	 * Codec.unit builds a fresh no-argument instance on every decode, so the decorator serializes
	 * no fields.
	 */
	public static Codec<ThesiteofafireTrunkDecorator> CODEC = Codec.unit(ThesiteofafireTrunkDecorator::new);
	/**
	 * Shared by the registration below and by m_6663_; both must point at this one instance.
	 */
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
				registerHelper -> registerHelper.register("thesiteofafireforest_tree_trunk_decorator", DECORATOR_TYPE));
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226068_().forEach(blockpos -> {
			// m_188503_(3) is a bound-3 draw giving 0, 1 or 2. The test passes on 1 or 2, which is
			// two chances in three, drawn separately for each side.
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos1 = blockpos.m_122024_();
				if (context.m_226059_(blockpos1)) {
					// The Direction passed is the reverse of the one the leaf decorators use for
					// the same offset. The m_122024_ neighbour is oriented EAST here but WEST
					// there, and the other three sides are reversed the same way.
					context.m_226061_(blockpos1, oriented(Blocks.f_50035_.m_49966_(), Direction.EAST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos2 = blockpos.m_122029_();
				if (context.m_226059_(blockpos2)) {
					context.m_226061_(blockpos2, oriented(Blocks.f_50035_.m_49966_(), Direction.WEST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos3 = blockpos.m_122012_();
				if (context.m_226059_(blockpos3)) {
					context.m_226061_(blockpos3, oriented(Blocks.f_50035_.m_49966_(), Direction.SOUTH));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos4 = blockpos.m_122019_();
				if (context.m_226059_(blockpos4)) {
					context.m_226061_(blockpos4, oriented(Blocks.f_50035_.m_49966_(), Direction.NORTH));
				}
			}
		});
	}

	/**
	 * Same rotation table as the leaf decorators. SOUTH turns 180 degrees, EAST 90 degrees
	 * clockwise, WEST 90 degrees counter-clockwise, and NORTH returns the default state unchanged.
	 */
	private static BlockState oriented(BlockState blockstate, Direction direction) {
		switch (direction) {
			case SOUTH:
				return blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_180);
			case EAST:
				return blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_90);
			case WEST:
				return blockstate.m_60734_().m_6843_(blockstate, Rotation.COUNTERCLOCKWISE_90);
			default:
				return blockstate;
		}
	}
}
