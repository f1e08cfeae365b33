/*
 * Plain item built from default properties, adding no behaviour.
 */
package net.mcreator.lemealone.item;

import net.minecraft.world.item.Item;

public class FivecigaretteItem extends Item {
	public FivecigaretteItem() {
		super(new Item.Properties());
	}
}
