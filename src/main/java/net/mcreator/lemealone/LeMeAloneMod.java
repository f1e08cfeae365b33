/*
 * Registers the mod's sounds, blocks, items and creative tabs, in that order, on the mod event bus
 * when Forge constructs the mod. LoadingTest checks that the resulting entries appear under the
 * le_me_alone id.
 */
package net.mcreator.lemealone;

import net.mcreator.lemealone.init.LeMeAloneModBlocks;
import net.mcreator.lemealone.init.LeMeAloneModItems;
import net.mcreator.lemealone.init.LeMeAloneModSounds;
import net.mcreator.lemealone.init.LeMeAloneModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("le_me_alone")
public class LeMeAloneMod {
	public LeMeAloneMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		LeMeAloneModSounds.REGISTRY.register(bus);
		LeMeAloneModBlocks.REGISTRY.register(bus);
		LeMeAloneModItems.REGISTRY.register(bus);
		LeMeAloneModTabs.REGISTRY.register(bus);
	}
}
