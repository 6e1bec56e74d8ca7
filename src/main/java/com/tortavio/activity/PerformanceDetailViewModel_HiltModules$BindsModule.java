/*
 * Hilt module installed in the view model component that binds PerformanceDetailViewModel as a
 * ViewModel into Hilt's view model map, keyed lazily by its class.
 */
package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PerformanceDetailViewModel_HiltModules$BindsModule {
  /**
   * Never instantiated; Dagger only reads the abstract binding method.
   */
  private PerformanceDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(PerformanceDetailViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(PerformanceDetailViewModel vm);
}
