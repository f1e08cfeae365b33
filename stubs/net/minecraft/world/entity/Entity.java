// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public class Entity {
	protected Level level;
	protected Vec3 position;
	public float yRot, xRot;
	public Entity vehicle, passenger;
	public int portalCooldown;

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

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_()));
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20160_() {
		return passenger != null;
	}

	public boolean m_6072_() {
		return true;
	}

	public boolean m_20092_() {
		return portalCooldown > 0;
	}

	public void m_20091_() {
		portalCooldown = 300;
	}

	/**
	 * This moves this entity itself and passes null as the default portal info. Forge's Entity
	 * instead builds a copy in the destination and returns that copy.
	 */
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		PortalInfo info = teleporter.getPortalInfo(this, destination, null);
		level = destination;
		position = info.f_77676_();
		yRot = info.f_77678_();
		xRot = info.xRot();
		return this;
	}
}
