/*
 * Ties behaviour to the le_me_alone:allfire dimension. On the game event bus, it runs the leave
 * procedure when a player's dimension change starts in allfire and the enter procedure when it
 * ends there. On the mod bus, and on the client only, it registers custom sky effects under the
 * same id.
 */
package net.mcreator.lemealone.world.dimension;

import net.mcreator.lemealone.procedures.AllfireDangWanJiaJinRuWeiDuShiProcedure;
import net.mcreator.lemealone.procedures.AllfireDangWanJiaLiKaiWeiDuShiProcedure;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AllfireDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		Level world = entity.m_9236_();
		// The two checks are independent. A change whose origin and target are both allfire would
		// run both procedures, leave first and then enter. Both receive the level taken from the
		// player entity.
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("le_me_alone:allfire"))) {
			AllfireDangWanJiaLiKaiWeiDuShiProcedure.execute(world);
		}
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("le_me_alone:allfire"))) {
			AllfireDangWanJiaJinRuWeiDuShiProcedure.execute(world);
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class AllfireSpecialEffectsHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
			// Anonymous subclass that overrides two hooks. The first returns a constant 0.2, 0.2,
			// 0.2 vector whatever colour and sun height it is given. The second returns true for
			// every x and y pair.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(96.0F, true, DimensionSpecialEffects.SkyType.NORMAL, false, false) {
				@Override
				public Vec3 m_5927_(Vec3 color, float sunHeight) {
					return new Vec3(0.2, 0.2, 0.2);
				}

				@Override
				public boolean m_5781_(int x, int y) {
					return true;
				}
			};
			// Registered under the same id that the player event handler above compares against,
			// so the sky effects and the messages apply to one dimension.
			event.register(new ResourceLocation("le_me_alone:allfire"), customEffect);
		}
	}
}
