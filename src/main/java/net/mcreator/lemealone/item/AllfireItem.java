package net.mcreator.lemealone.item;

import net.minecraft.world.item.Item;

public class AllfireItem extends Item {
	public AllfireItem() {
		super(new Item.Properties());
	}
}
