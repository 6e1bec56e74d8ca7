/*
 * Hilt module in the activity-retained component that adds PerformanceDetailViewModel's class to
 * Hilt's view model key set, marking it as a Hilt view model.
 */
package com.tortavio.activity;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class PerformanceDetailViewModel_HiltModules$KeyModule {
  private PerformanceDetailViewModel_HiltModules$KeyModule() {
  }

  /**
   * The value is always true; only the class key put into the set matters.
   */
  @Provides
  @IntoMap
  @LazyClassKey(PerformanceDetailViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
