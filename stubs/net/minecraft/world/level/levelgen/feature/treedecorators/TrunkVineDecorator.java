// Stand-in for Minecraft 1.20.1: only the base the mod's trunk decorators extend.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class TrunkVineDecorator extends TreeDecorator {
}
