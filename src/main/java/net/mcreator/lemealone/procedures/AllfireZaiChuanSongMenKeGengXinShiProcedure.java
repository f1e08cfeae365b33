/*
 * Sends one fixed italic text component, with its own fixed colour int and a false flag, through
 * the server behind a ServerLevel. If the LevelAccessor passed in is not a ServerLevel, the method
 * returns without doing anything.
 */
package net.mcreator.lemealone.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class AllfireZaiChuanSongMenKeGengXinShiProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_6846_()
					.m_240416_(
							Component.m_237113_("\u5927\u706b\u53c8\u8513\u5ef6\u4e86\u4e00\u9ede")
									.m_130938_(_s -> _s.m_178520_(16764108))
									.m_130940_(ChatFormatting.ITALIC), false);
	}
}
