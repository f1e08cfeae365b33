/*
 * Portal block that sends entities between the overworld and allfire, and on each random tick runs
 * a procedure that broadcasts a message. Travel happens only on the server side, and an anonymous
 * teleporter supplies the arrival point in place of the default portal info.
 */
package net.mcreator.lemealone.block;

import java.util.function.Function;

import net.mcreator.lemealone.procedures.AllfireZaiChuanSongMenKeGengXinShiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

/**
 * The allfire portal: an entity inside goes to le_me_alone:allfire, or back to the overworld from there, on the surface at its own x/z.
 */
public class AllfirePortalBlock extends Block {
	public AllfirePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60977_().m_60953_(s -> 15).m_222994_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Only the level is passed on, so callers may give a null state and position.
		AllfireZaiChuanSongMenKeGengXinShiProcedure.execute(world);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// DimensionTest shows that a positive portal cooldown or a vehicle keeps the entity where
		// it is.
		if (world instanceof ServerLevel server && !entity.m_20159_() && !entity.m_20160_() && entity.m_6072_() && !entity.m_20092_()) {
			entity.m_20091_();
			ResourceKey<Level> allfire = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("le_me_alone:allfire"));
			// Identity comparison works because resource keys are interned. Any level other than
			// allfire, the nether included, leads to allfire.
			ServerLevel destination = server.m_7654_().m_129880_(world.m_46472_() == allfire ? Level.f_46428_ : allfire);
			entity.changeDimension(destination, new ITeleporter() {
				@Override
				public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
					// Example: from (5.5, 64, 5.5), with gravel topmost at (5, 70, 5) in allfire,
					// the entity lands at (5.5, 71.0, 5.5) with zero velocity and its own yaw and
					// pitch.
					BlockPos surface = destWorld.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, entity.m_20183_());
					return new PortalInfo(new Vec3(entity.m_20185_(), surface.m_123342_(), entity.m_20189_()), Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
				}
			});
		}
	}
}
