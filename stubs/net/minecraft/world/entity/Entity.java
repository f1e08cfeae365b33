// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	protected Level level;
	protected Vec3 position;

	public Entity(Level level, Vec3 position) {
		this.level = level;
		this.position = position;
	}

	public Level m_9236_() {
		return level;
	}

	public final double m_20185_() {
		return position.f_82479_();
	}

	public final double m_20186_() {
		return position.f_82480_();
	}

	public final double m_20189_() {
		return position.f_82481_();
	}
}
