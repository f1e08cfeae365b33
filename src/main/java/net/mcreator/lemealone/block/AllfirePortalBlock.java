package net.mcreator.lemealone.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AllfirePortalBlock extends Block {
	public AllfirePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
