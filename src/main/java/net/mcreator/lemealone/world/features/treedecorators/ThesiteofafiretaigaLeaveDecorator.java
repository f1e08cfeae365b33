/*
 * Supplies a tree decorator that, for each position from the context's m_226069_, may hang a short
 * column of one fixed block starting at each of four neighbouring positions. DECORATOR_TYPE is
 * built from CODEC in the static initializer when the class loads, ahead of the MOD-bus handler
 * that registers it by name. m_214187_ rolls a float per neighbour and hands each success to
 * addVine, which places the first block and extends the column through m_7495_. Every placed state
 * goes through oriented, so the whole column shares the neighbour's paired rotation.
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
public class ThesiteofafiretaigaLeaveDecorator extends LeaveVineDecorator {
	/**
	 * The codec is typed to the parent class, but the unit codec always decodes to a new instance
	 * of this subclass through its constructor.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(ThesiteofafiretaigaLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE;

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> registerHelper.register("thesiteofafiretaiga_tree_leave_decorator", DECORATOR_TYPE));
	}

	static {
		DECORATOR_TYPE = new TreeDecoratorType(CODEC);
	}

	/**
	 * The 0.25f handed to the parent is not read by the overriding m_214187_, which tests its own
	 * literal 0.25f, so changing one value leaves the other unchanged.
	 */
	public ThesiteofafiretaigaLeaveDecorator() {
		super(0.25f);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach(pos -> {
			// Each neighbour gets a separate m_188501_ draw checked against 0.25f, and the pairing
			// is the reverse of the trunk decorators, e.g. m_122024_ goes with WEST here instead
			// of EAST.
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockpos = pos.m_122024_();
				if (context.m_226059_(blockpos)) {
					addVine(blockpos, Direction.WEST, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockpos1 = pos.m_122029_();
				if (context.m_226059_(blockpos1)) {
					addVine(blockpos1, Direction.EAST, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockpos2 = pos.m_122012_();
				if (context.m_226059_(blockpos2)) {
					addVine(blockpos2, Direction.NORTH, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25f) {
				BlockPos blockpos3 = pos.m_122019_();
				if (context.m_226059_(blockpos3)) {
					addVine(blockpos3, Direction.SOUTH, context);
				}
			}
		});
	}

	/**
	 * Places the first block with no check of its own, relying on the caller's m_226059_ test,
	 * then steps through m_7495_ while m_226059_ accepts the next position and i stays positive.
	 * With i starting at 4 a column holds at most five blocks: if four positions in a row pass,
	 * they are placed as i counts 4, 3, 2, 1, and the loop ends at 0.
	 */
	private static void addVine(BlockPos blockPos, Direction direction, TreeDecorator.Context context) {
		context.m_226061_(blockPos, oriented(Blocks.f_50035_.m_49966_(), direction));

		int i = 4;
		for (BlockPos blockPos2 = blockPos.m_7495_(); context.m_226059_(blockPos2) && i > 0; i--) {
			context.m_226061_(blockPos2, oriented(Blocks.f_50035_.m_49966_(), direction));
			blockPos2 = blockPos2.m_7495_();
		}
	}

	/**
	 * Shares the trunk decorators' mapping: only SOUTH, EAST and WEST change the state, while
	 * NORTH and any other direction return it as given.
	 */
	private static BlockState oriented(BlockState blockState, Direction direction) {
		return switch (direction) {
			case SOUTH -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_180);
			case EAST -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_90);
			case WEST -> blockState.m_60734_().m_6843_(blockState, Rotation.COUNTERCLOCKWISE_90);
			default -> blockState;
		};
	}
}
