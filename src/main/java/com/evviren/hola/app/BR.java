package com.evviren.hola.app;

/**
 * Data-binding variable ids. The same numbers are used as literals by the binding classes and by
 * setVariable callers, and are listed by name in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemInAppNotification = 1;

  public static final int itemNearbyPlace = 2;

  public static final int itemViolation = 3;

  public static final int profileViewModel = 4;

  public static final int translationOptionHolder = 5;

  public static final int viewModel = 6;
}
