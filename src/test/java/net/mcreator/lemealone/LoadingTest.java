/*
 * Checks what loading the mod registers: the portal block, four items in order, two sounds and six
 * tree decorator types. It also checks which creative tabs receive each item.
 */
package net.mcreator.lemealone;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.*;

import org.junit.jupiter.api.*;

import net.mcreator.lemealone.block.AllfirePortalBlock;
import net.mcreator.lemealone.init.LeMeAloneModItems;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.feature.treedecorators.*;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	static ResourceLocation id(String path) {
		return new ResourceLocation("le_me_alone", path);
	}

	@BeforeAll
	static void load() throws Exception {
		FMLLoader.load();
	}

	@Test
	void loadingRegistersTheModsContentUnderItsId() throws Exception {
		assertInstanceOf(AllfirePortalBlock.class, ForgeRegistries.BLOCKS.getValue(id("allfire_portal")));
		// The registry keeps insertion order, so this checks both the set of items and the order
		// they were registered in.
		assertEquals(List.of(id("cigarette"), id("cigarettebox"), id("fivecigarette"), id("allfire")), List.copyOf(ForgeRegistries.ITEMS.entries.keySet()));
		for (String sound : List.of("thesiteofafire", "fireplace1"))
			assertEquals(id(sound), ForgeRegistries.SOUND_EVENTS.getValue(id(sound)).location());
		// Called through reflection so the test can read the type each decorator reports, whatever
		// the method's access.
		Method type = TreeDecorator.class.getDeclaredMethod("m_6663_");
		type.setAccessible(true);
		for (String biome : List.of("forest", "taiga", "jungle"))
			for (String part : List.of("Trunk", "Leave")) {
				// For example le_me_alone:thesiteofafiretaiga_tree_leave_decorator.
				TreeDecoratorType<?> registered = ForgeRegistries.TREE_DECORATOR_TYPES.getValue(id("thesiteofafire" + biome + "_tree_" + part.toLowerCase() + "_decorator"));
				TreeDecorator decorator = registered.codec().decode();
				// Forest adds no infix: forest trunk gives ThesiteofafireTrunkDecorator, taiga
				// leave gives ThesiteofafiretaigaLeaveDecorator.
				assertEquals("Thesiteofafire" + (biome.equals("forest") ? "" : biome) + part + "Decorator", decorator.getClass().getSimpleName());
				// Each decorator must report the exact type it was registered under.
				assertSame(registered, type.invoke(decorator));
			}
	}

	@Test
	void creativeTabsGetTheModsItems() {
		Map<ResourceKey<CreativeModeTab>, List<Item>> expected = new HashMap<>();
		// Every tab starts empty, so a tab that wrongly receives an item also fails the
		// comparison.
		CreativeModeTabs.ALL.forEach(tab -> expected.put(tab, List.of()));
		expected.put(CreativeModeTabs.f_256839_, List.of(LeMeAloneModItems.CIGARETTE.get(), LeMeAloneModItems.CIGARETTEBOX.get()));
		expected.put(CreativeModeTabs.f_256968_, List.of(LeMeAloneModItems.FIVECIGARETTE.get()));
		expected.put(CreativeModeTabs.f_256869_, List.of(LeMeAloneModItems.ALLFIRE.get()));
		assertEquals(expected, FMLLoader.TAB_CONTENTS);
	}
}
