/*
 * Plain item with default properties and no added behaviour.
 */
package net.mcreator.lemealone.item;

import net.minecraft.world.item.Item;

public class CigaretteboxItem extends Item {
	public CigaretteboxItem() {
		super(new Item.Properties());
	}
}
