/*
 * Fills builtin creative tabs with the mod's items when their contents are built on the mod event
 * bus: the first matched tab gets the cigarette and its box, the second gets the five-cigarette
 * item, and the third gets allfire.
 */
package net.mcreator.lemealone.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LeMeAloneModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "le_me_alone");
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by identity, and each event is for one tab, so at most one branch
		// runs and all other tabs stay as they are.
		if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(LeMeAloneModItems.CIGARETTE.get());
			tabData.m_246326_(LeMeAloneModItems.CIGARETTEBOX.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(LeMeAloneModItems.FIVECIGARETTE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(LeMeAloneModItems.ALLFIRE.get());
		}
	}
}
