// Stand-in for Minecraft 1.20.1: a level is its dimension key and a map of placed blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	private final ResourceKey<Level> dimension;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_46859_(BlockPos pos) {
		return !blocks.containsKey(pos);
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	// The position above the highest block of the column, or at the bottom of the world (y -64) in an empty one.
	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		int top = blocks.keySet().stream().filter(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_()).mapToInt(p -> p.m_123342_() + 1).max().orElse(-64);
		return new BlockPos(pos.m_123341_(), top, pos.m_123343_());
	}
}
