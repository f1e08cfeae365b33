// Stand-in for Minecraft 1.20.1: a block and how it is turned.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;

public record BlockState(Block m_60734_, Rotation rotation) {
}
