package net.mcreator.lemealone;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import net.minecraftforge.fml.loading.MixinServiceStandIn;

/** Applies the mixins from the first class the tests load, as the game's launcher does. */
public class MixinBootListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			MixinServiceStandIn.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
