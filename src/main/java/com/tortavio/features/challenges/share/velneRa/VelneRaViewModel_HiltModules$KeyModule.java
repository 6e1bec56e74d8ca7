/*
 * Registers VelneRaViewModel's class key in Hilt's key set at activity-retained scope, separate
 * from the binding of the view model itself.
 */
package com.tortavio.features.challenges.share.velneRa;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds VelneRaViewModel's class key to the Hilt key set at activity-retained scope.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class VelneRaViewModel_HiltModules$KeyModule {
  /**
   * The private constructor blocks instantiation; the static provide method is called directly.
   */
  private VelneRaViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(VelneRaViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The entry's key carries the meaning here, and the value is always true.
    return true;
  }
}
