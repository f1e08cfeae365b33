/*
 * Registers two sound events under le_me_alone; each supplier builds its event from a
 * ResourceLocation that matches its registry name, so the sound id and the entry id are the same.
 */
package net.mcreator.lemealone.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LeMeAloneModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "le_me_alone");
	public static final RegistryObject<SoundEvent> THESITEOFAFIRE = REGISTRY.register("thesiteofafire",
			() -> SoundEvent.m_262824_(new ResourceLocation("le_me_alone", "thesiteofafire")));
	public static final RegistryObject<SoundEvent> FIREPLACE1 = REGISTRY.register("fireplace1",
			() -> SoundEvent.m_262824_(new ResourceLocation("le_me_alone", "fireplace1")));
}
