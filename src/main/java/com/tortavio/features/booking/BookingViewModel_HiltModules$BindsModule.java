/*
 * Registers BookingViewModel in Hilt's view-model map for ViewModelComponent, keyed by its class,
 * so Hilt can build it on request.
 */
package com.tortavio.features.booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class BookingViewModel_HiltModules$BindsModule {
  private BookingViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds exposes the argument unchanged as a ViewModel. LazyClassKey names the class without
   * loading it just to build the map.
   */
  @Binds
  @IntoMap
  @LazyClassKey(BookingViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(BookingViewModel vm);
}
