// Stand-in for Minecraft 1.20.1: a player who may build everywhere.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
	public Player(Level level, Vec3 position) {
		super(level, position);
	}

	/**
	 * Always true here, whereas Minecraft checks the player's build ability.
	 */
	public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) {
		return true;
	}
}
