// Stand-in for Minecraft 1.20.1: the vanilla tab keys.
package net.minecraft.world.item;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Keys only; Minecraft's CreativeModeTabs also builds the tabs themselves.
 */
public class CreativeModeTabs {
	public static final List<ResourceKey<CreativeModeTab>> ALL = Stream.of("building_blocks", "colored_blocks", "natural_blocks", "functional_blocks",
			"redstone_blocks", "hotbar", "search", "tools_and_utilities", "combat", "food_and_drinks", "ingredients", "spawn_eggs", "op_blocks", "inventory")
			.map(id -> ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id))).toList();
	public static final ResourceKey<CreativeModeTab> f_256839_ = ALL.get(9);
	public static final ResourceKey<CreativeModeTab> f_256968_ = ALL.get(10);
	public static final ResourceKey<CreativeModeTab> f_256869_ = ALL.get(7);
}
