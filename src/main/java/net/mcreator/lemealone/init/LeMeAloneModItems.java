/*
 * Declares the item register for le_me_alone with four entries, each created by its item class's
 * constructor. Code such as the creative tab handler reads these RegistryObject fields, and their
 * get() works only after registration has run.
 */
package net.mcreator.lemealone.init;

import net.mcreator.lemealone.item.AllfireItem;
import net.mcreator.lemealone.item.CigaretteItem;
import net.mcreator.lemealone.item.CigaretteboxItem;
import net.mcreator.lemealone.item.FivecigaretteItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LeMeAloneModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "le_me_alone");
	public static final RegistryObject<Item> CIGARETTE = REGISTRY.register("cigarette", CigaretteItem::new);
	public static final RegistryObject<Item> CIGARETTEBOX = REGISTRY.register("cigarettebox", CigaretteboxItem::new);
	public static final RegistryObject<Item> FIVECIGARETTE = REGISTRY.register("fivecigarette", FivecigaretteItem::new);
	public static final RegistryObject<Item> ALLFIRE = REGISTRY.register("allfire", AllfireItem::new);
}
