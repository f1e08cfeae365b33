// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PlayerEvent {
	/**
	 * Record, not Forge's Event subclass.
	 */
	public record PlayerChangedDimensionEvent(Entity getEntity, ResourceKey<Level> getFrom, ResourceKey<Level> getTo) {
	}
}
