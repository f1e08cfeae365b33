// Stand-in for Forge 47: the registries the mod fills, each posted a RegisterEvent by the loader.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("block")));
	public static final Registry<Item> ITEMS = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("item")));
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(ResourceKey.m_135788_(new ResourceLocation("sound_event")));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TABS = new Registry<>(Registries.f_279569_);
	public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new Registry<>(Keys.TREE_DECORATOR_TYPES);
	/**
	 * Forge has no such list; this stub adds one holding only these five registries, not every
	 * registry Forge defines.
	 */
	public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, SOUND_EVENTS, CREATIVE_MODE_TABS, TREE_DECORATOR_TYPES);

	public static class Keys {
		public static final ResourceKey<Registry<TreeDecoratorType<?>>> TREE_DECORATOR_TYPES = ResourceKey.m_135788_(new ResourceLocation("worldgen/tree_decorator_type"));
	}
}
