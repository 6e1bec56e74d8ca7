/*
 * Marks DeveloperSettingsViewModel as a Hilt view model by putting its class key into the key set
 * of the activity-retained component; the stored value is always true and only the key is used.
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
public final class DeveloperSettingsViewModel_HiltModules$KeyModule {
  private DeveloperSettingsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(DeveloperSettingsViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
