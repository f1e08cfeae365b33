// Stand-in for Minecraft 1.20.1: an item and its damage.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class ItemStack {
	private final Item item;
	public int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	/**
	 * This skips Minecraft's Unbreaking, creative and undamageable checks.
	 */
	public <T extends Entity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if ((damage += amount) >= item.maxDamage)
			onBroken.accept(entity);
	}
}
