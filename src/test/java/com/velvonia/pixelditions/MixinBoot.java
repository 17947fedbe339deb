package com.velvonia.pixelditions;

import host.MixinHost;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the mixin host before JUnit loads any test class, so that no mixin target loads unwoven.
 */
public class MixinBoot implements LauncherSessionListener {

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			// Failures are wrapped as unchecked, since this listener method declares no checked
			// exceptions.
			MixinHost.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

}
