// Stand-in for Forge 47: collects what the mod adds to one tab.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> getTabKey, List<Item> getEntries) implements CreativeModeTab.Output {
	public void m_246326_(Item item) {
		getEntries.add(item);
	}
}
