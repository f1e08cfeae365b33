// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
	public Block(BlockBehaviour.Properties properties) {
	}

	public final BlockState m_49966_() {
		return new BlockState(this, Rotation.NONE);
	}

	/**
	 * Adds the quarter turns, where Minecraft's default returns the state unchanged.
	 */
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return new BlockState(this, Rotation.values()[(state.rotation().ordinal() + rotation.ordinal()) % 4]);
	}
}
