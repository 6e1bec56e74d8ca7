/*
 * Adds TwelveDaysViewModel's class key to Hilt's view model key set in the activity-retained
 * component, marking the class as one Hilt may create; the value true carries no further data.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class TwelveDaysViewModel_HiltModules$KeyModule {
  private TwelveDaysViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(TwelveDaysViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
