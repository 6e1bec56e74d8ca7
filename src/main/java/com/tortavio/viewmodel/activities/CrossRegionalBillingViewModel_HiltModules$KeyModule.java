/*
 * Marks CrossRegionalBillingViewModel as a Hilt view model by adding its class key to the key set
 * in the activity-retained component; the value is a constant true, and only the presence of the
 * key matters.
 */
package com.tortavio.viewmodel.activities;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(
    value = ActivityRetainedComponent.class
)
public final class CrossRegionalBillingViewModel_HiltModules$KeyModule {
  private CrossRegionalBillingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(CrossRegionalBillingViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
