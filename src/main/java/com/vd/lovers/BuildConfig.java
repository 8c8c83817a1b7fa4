package com.vd.lovers;

public final class BuildConfig {
	 public final static boolean DEBUG = false;

	}
