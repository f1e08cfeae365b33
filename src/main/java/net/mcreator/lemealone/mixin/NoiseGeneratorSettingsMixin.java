/*
 * Mixin that lets a NoiseGeneratorSettings instance carry a dimension type holder, set through the
 * LeMeAloneModNoiseGeneratorSettings interface. Once a holder is set, every surfaceRule() result
 * is passed through LeMeAloneModBiomes.adaptSurfaceRule together with that holder. The setter has
 * to be called before surfaceRule() for the rule to be adapted; until then the original rule is
 * returned unchanged.
 */
package net.mcreator.lemealone.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.lemealone.init.LeMeAloneModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements LeMeAloneModBiomes.LeMeAloneModNoiseGeneratorSettings {
	/**
	 * Null until the setter runs. It is stored per settings instance, so each settings object
	 * adapts its rule only with its own holder.
	 */
	@Unique private Holder<DimensionType> le_me_alone_dimensionTypeReference;

	/**
	 * Wraps the whole method, so existing callers of surfaceRule() get the adapted rule without
	 * any change on their side. original.call() still builds the base rule first.
	 */
	@WrapMethod(method = "surfaceRule()Lnet/minecraft/world/level/levelgen/SurfaceRules$RuleSource;")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		if (le_me_alone_dimensionTypeReference != null) {
			retval = LeMeAloneModBiomes.adaptSurfaceRule(retval, le_me_alone_dimensionTypeReference);
		}
		return retval;
	}

	@Override
	public void setle_me_aloneDimensionTypeReference(Holder<DimensionType> dimensionType) {
		le_me_alone_dimensionTypeReference = dimensionType;
	}
}
