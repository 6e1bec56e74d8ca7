/*
 * Adds an entry for WorkoutsViewModel to the HiltViewModelMap key set in the activity-retained
 * component; the value is always true, so only the key's presence carries meaning.
 */
package com.tortavio.features.home.performance.workouts;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WorkoutsViewModel_HiltModules$KeyModule {
  private WorkoutsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(WorkoutsViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
