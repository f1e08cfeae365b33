/*
 * Tests the portal block, the igniter item, the allfire procedures and the allfire sky effects on
 * one server, loaded once and shared by all tests. Broadcasts pile up in one list across tests. So
 * checks either compare its size before and after, or use assertLastBroadcastBy to match the
 * newest message.
 */
package net.mcreator.lemealone;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.lemealone.init.*;
import net.mcreator.lemealone.procedures.*;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLLoader;

class DimensionTest {
	/**
	 * Interned, so it is the same instance the portal block builds and compares by identity.
	 */
	static final ResourceKey<Level> ALLFIRE = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("le_me_alone:allfire"));
	static MinecraftServer server;
	static ServerLevel overworld, allfire;
	static List<Component> messages;

	@BeforeAll
	static void load() throws Exception {
		server = FMLLoader.load();
		overworld = server.m_129880_(Level.f_46428_);
		allfire = server.m_129880_(ALLFIRE);
		// Every broadcast is appended to this list.
		messages = server.m_6846_().messages;
	}

	// The last message is the one that the procedure broadcasts.
	static void assertLastBroadcastBy(Consumer<LevelAccessor> procedure) {
		procedure.accept(overworld);
		// Removes the procedure's own message and compares it with the one before, which the
		// action under test must have sent. With [a, b], the procedure adds c, and c is compared
		// with b.
		assertEquals(messages.remove(messages.size() - 1), messages.get(messages.size() - 1));
	}

	@Test
	void theIgniterLightsAPortalOnTheClickedFaceOnlyWhereItIsEmpty() {
		ItemStack igniter = new ItemStack(LeMeAloneModItems.ALLFIRE.get());
		// The top face is clicked, so the portal belongs one block up.
		UseOnContext use = new UseOnContext(overworld, new ServerPlayer(overworld, new Vec3(0, 64, 0)), igniter, new BlockPos(3, 64, 3), Direction.UP);
		assertEquals(InteractionResult.SUCCESS, LeMeAloneModItems.ALLFIRE.get().m_6225_(use));
		assertEquals(LeMeAloneModBlocks.ALLFIRE_PORTAL.get().m_49966_(), overworld.blocks.get(new BlockPos(3, 65, 3)));
		assertLastBroadcastBy(AllfireShiYongChuanSongMenChuFaXiangMuShiProcedure::execute);
		assertEquals(1, igniter.damage);
		int broadcast = messages.size();
		// The portal now fills that spot, so this use fails without damage or a message.
		assertEquals(InteractionResult.FAIL, LeMeAloneModItems.ALLFIRE.get().m_6225_(use));
		assertEquals(List.of(1, broadcast), List.of(igniter.damage, messages.size()));
	}

	@Test
	void thePortalTakesAPlayerToAllfireAndBackOnTheSurface() {
		// Gravel at y 70 fixes the allfire surface in this player's column.
		ServerPlayer player = new ServerPlayer(overworld, new Vec3(5.5, 64, 5.5));
		allfire.blocks.put(new BlockPos(5, 70, 5), Blocks.f_49994_.m_49966_());
		// Null state and position are fine because the block reads neither.
		LeMeAloneModBlocks.ALLFIRE_PORTAL.get().m_7892_(null, overworld, null, player);
		assertSame(allfire, player.m_9236_());
		assertEquals(List.of(5.5, 71.0, 5.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		assertLastBroadcastBy(AllfireDangWanJiaJinRuWeiDuShiProcedure::execute);
		// Zeroed first, since cooldownOrRidingKeepsAnEntityWhereItIs shows that a positive
		// cooldown stops travel.
		player.portalCooldown = 0;
		LeMeAloneModBlocks.ALLFIRE_PORTAL.get().m_7892_(null, allfire, null, player);
		assertSame(overworld, player.m_9236_());
		assertLastBroadcastBy(AllfireDangWanJiaLiKaiWeiDuShiProcedure::execute);
		int broadcast = messages.size();
		// A change to the nether, away from allfire, must broadcast nothing.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, Level.f_46428_, ResourceKey.m_135785_(Registries.f_256858_,
				new ResourceLocation("the_nether"))));
		assertEquals(broadcast, messages.size());
	}

	@Test
	void cooldownOrRidingKeepsAnEntityWhereItIs() {
		Entity cooling = new Entity(overworld, Vec3.f_82478_), riding = new Entity(overworld, Vec3.f_82478_);
		cooling.portalCooldown = 1;
		riding.vehicle = new Entity(overworld, Vec3.f_82478_);
		for (Entity entity : List.of(cooling, riding)) {
			LeMeAloneModBlocks.ALLFIRE_PORTAL.get().m_7892_(null, overworld, null, entity);
			assertSame(overworld, entity.m_9236_());
		}
	}

	@Test
	void aRandomTickOfThePortalBroadcastsTheSpreadMessage() {
		// State and position are null because the block passes on only the level.
		LeMeAloneModBlocks.ALLFIRE_PORTAL.get().m_213898_(null, overworld, null, RandomSource.create(0));
		assertLastBroadcastBy(AllfireZaiChuanSongMenKeGengXinShiProcedure::execute);
	}

	@Test
	void aProcedureGivenALevelThatIsNotAServerLevelBroadcastsNothing() {
		int broadcast = messages.size();
		AllfireDangWanJiaJinRuWeiDuShiProcedure.execute(new Level(ALLFIRE));
		assertEquals(broadcast, messages.size());
	}

	@Test
	void allfireSkyEffectsHaveAFixedFogColourAndFogEverywhere() {
		// Follows the allfire stem to its dimension type's effects id, then to the client effects
		// registered under that id.
		DimensionSpecialEffects effects = DimensionSpecialEffects.EFFECTS.get(server.m_206579_().m_175515_(Registries.f_256862_).getValue(ALLFIRE.m_135782_())
				.f_63975_().m_203334_().effectsLocation());
		// The inputs (1, 0, 0.5) and 0.7 still give (0.2, 0.2, 0.2).
		assertEquals(new Vec3(0.2, 0.2, 0.2), effects.m_5927_(new Vec3(1, 0, 0.5), 0.7F));
		assertTrue(effects.m_5781_(0, 0) && effects.m_5781_(-100, 37));
	}
}
