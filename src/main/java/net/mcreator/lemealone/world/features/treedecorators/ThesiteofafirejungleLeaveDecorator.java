/*
 * Tree decorator with the same placement logic as ThesiteofafireLeaveDecorator; only the class and
 * the registry name differ. For each position in the context's m_226069_ list, it makes four
 * separate draws, one per horizontal side. When a draw is below 0.25F and the neighbour passes
 * m_226059_, addVine places a rotated Blocks.f_50035_ state and extends it downward. Because its
 * own unit codec and DECORATOR_TYPE are registered, its trees can be configured apart from the
 * other decorator.
 */
package net.mcreator.lemealone.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThesiteofafirejungleLeaveDecorator extends LeaveVineDecorator {
	/**
	 * Codec.unit gives a fresh instance from the no-argument constructor on each decode, so no
	 * configuration is stored.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(ThesiteofafirejungleLeaveDecorator::new);
	/**
	 * The single type instance used both by the registration below and by m_6663_.
	 */
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
				registerHelper -> registerHelper.register("thesiteofafirejungle_tree_leave_decorator", DECORATOR_TYPE));
	}

	public ThesiteofafirejungleLeaveDecorator() {
		super(0.25f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(Context context) {
		// Four independent draws per position mean zero to four chains can start there. At 0.25F
		// each, about one side passes per position on average before the m_226059_ check.
		context.m_226069_().forEach(blockpos -> {
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos1 = blockpos.m_122024_();
				if (context.m_226059_(blockpos1)) {
					// Each branch passes the Direction matching its side (WEST, EAST, NORTH,
					// SOUTH), and oriented turns that into a rotation.
					addVine(blockpos1, Direction.WEST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos2 = blockpos.m_122029_();
				if (context.m_226059_(blockpos2)) {
					addVine(blockpos2, Direction.EAST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos3 = blockpos.m_122012_();
				if (context.m_226059_(blockpos3)) {
					addVine(blockpos3, Direction.NORTH, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos4 = blockpos.m_122019_();
				if (context.m_226059_(blockpos4)) {
					addVine(blockpos4, Direction.SOUTH, context);
				}
			}
		});
	}

	/**
	 * Places the state at pos directly, because the caller has checked that spot. It then steps
	 * down with m_7495_ while each spot passes m_226059_, adding at most four blocks, so one chain
	 * is one to five blocks long. Example: if only two spots below pass the check, the chain is
	 * three blocks.
	 */
	private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
		context.m_226061_(pos, oriented(Blocks.f_50035_.m_49966_(), direction));
		int i = 4;

		for (BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
			context.m_226061_(blockpos, oriented(Blocks.f_50035_.m_49966_(), direction));
			blockpos = blockpos.m_7495_();
		}
	}

	/**
	 * SOUTH rotates 180 degrees, EAST 90 degrees clockwise and WEST 90 degrees counter-clockwise.
	 * NORTH, or any other value, keeps the default state.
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
