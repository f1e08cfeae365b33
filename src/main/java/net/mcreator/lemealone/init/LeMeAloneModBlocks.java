/*
 * Declares the block register for the le_me_alone namespace with a single entry, allfire_portal,
 * which is built by AllfirePortalBlock's constructor when registration runs.
 */
package net.mcreator.lemealone.init;

import net.mcreator.lemealone.block.AllfirePortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LeMeAloneModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "le_me_alone");
	public static final RegistryObject<Block> ALLFIRE_PORTAL = REGISTRY.register("allfire_portal", AllfirePortalBlock::new);
}
