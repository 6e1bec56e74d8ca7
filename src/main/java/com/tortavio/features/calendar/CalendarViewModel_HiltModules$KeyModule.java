/*
 * Adds CalendarViewModel's class key to Hilt's key set in ActivityRetainedComponent, which marks
 * it as a view model Hilt may create.
 */
package com.tortavio.features.calendar;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CalendarViewModel_HiltModules$KeyModule {
  private CalendarViewModel_HiltModules$KeyModule() {
  }

  /**
   * Returns a constant true; the map key alone identifies the entry.
   */
  @Provides
  @IntoMap
  @LazyClassKey(CalendarViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
