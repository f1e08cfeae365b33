/*
 * Item that places an allfire portal block in the free space beside the clicked face. It then runs
 * a procedure that broadcasts a message and damages the stack by one.
 */
package net.mcreator.lemealone.item;

import net.mcreator.lemealone.init.LeMeAloneModBlocks;
import net.mcreator.lemealone.procedures.AllfireShiYongChuanSongMenChuFaXiangMuShiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The portal igniter: like a flint and steel, it lights an allfire portal next to the clicked face.
 */
public class AllfireItem extends Item {
	public AllfireItem() {
		super(new Item.Properties().m_41503_(64));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player player = context.m_43723_();
		Level world = context.m_43725_();
		// Clicking the top of (3, 64, 3) targets (3, 65, 3).
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		ItemStack itemstack = context.m_43722_();
		// On failure nothing is placed, broadcast or damaged. A second use on a spot the portal
		// now fills fails this way.
		if (!player.m_36204_(pos, context.m_43719_(), itemstack) || !world.m_46859_(pos))
			return InteractionResult.FAIL;
		world.m_7731_(pos, LeMeAloneModBlocks.ALLFIRE_PORTAL.get().m_49966_(), 11);
		AllfireShiYongChuanSongMenChuFaXiangMuShiProcedure.execute(world);
		itemstack.m_41622_(1, player, p -> {
		});
		return InteractionResult.SUCCESS;
	}
}
