/*
 * Registers CalendarViewModel in Hilt's view-model map for ViewModelComponent, keyed by its class,
 * so Hilt can build it on request.
 */
package com.tortavio.features.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CalendarViewModel_HiltModules$BindsModule {
  private CalendarViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds exposes the argument unchanged as a ViewModel. LazyClassKey refers to the class by name,
   * so the class is not loaded just to build the map.
   */
  @Binds
  @IntoMap
  @LazyClassKey(CalendarViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CalendarViewModel vm);
}
