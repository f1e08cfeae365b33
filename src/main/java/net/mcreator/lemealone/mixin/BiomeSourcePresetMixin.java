/*
 * Mixin into MultiNoiseBiomeSourceParameterList.Preset. After a preset is constructed, it wraps
 * the preset's source provider, but only when the preset id equals one of the two ids held in
 * LeMeAloneModBiomes. The wrapper first asks the earlier provider for its parameter list. It then
 * passes that list, the preset id and the caller's mapping function to
 * LeMeAloneModBiomes.adaptPresetParameterList. Presets with any other id keep the provider they
 * were built with.
 */
package net.mcreator.lemealone.mixin;

import java.util.function.Function;

import net.mcreator.lemealone.init.LeMeAloneModBiomes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MultiNoiseBiomeSourceParameterList.Preset.class)
public class BiomeSourcePresetMixin {
	@Mutable @Shadow @Final private MultiNoiseBiomeSourceParameterList.Preset.SourceProvider f_273865_;

	/**
	 * Injected at the constructor's return, so the field already holds the provider passed in. For
	 * that reason the matching parameter is named ignored, and the field is read instead.
	 */
	@Inject(method = "<init>", at = @At("RETURN"))
	private void daisyChainProvider(ResourceLocation idArg, MultiNoiseBiomeSourceParameterList.Preset.SourceProvider ignored, CallbackInfo ci) {
		if (idArg.equals(LeMeAloneModBiomes.OVERWORLD_BIOMESOURCE_PRESET_ID) ||
				idArg.equals(LeMeAloneModBiomes.NETHER_BIOMESOURCE_PRESET_ID)) {
			// The current provider is copied into a local before the field is overwritten. If the
			// wrapper read the field instead, it would find itself and call itself without end.
			MultiNoiseBiomeSourceParameterList.Preset.SourceProvider existingProvider = f_273865_;
			f_273865_ = new MultiNoiseBiomeSourceParameterList.Preset.SourceProvider() {
				@Override
				public <T> Climate.ParameterList<T> m_274430_(Function<ResourceKey<Biome>, T> arg) {
					Climate.ParameterList<T> originalList = existingProvider.m_274430_(arg);
					return LeMeAloneModBiomes.adaptPresetParameterList(idArg, originalList, arg);
				}
			};
		}
	}
}
