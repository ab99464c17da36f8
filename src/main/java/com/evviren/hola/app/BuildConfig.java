/**
 * The build constants that the Android build generates for the mamboRelease variant, written by hand here as the
 * other generated classes are (AppModule reads DEBUG).
 */
package com.evviren.hola.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
