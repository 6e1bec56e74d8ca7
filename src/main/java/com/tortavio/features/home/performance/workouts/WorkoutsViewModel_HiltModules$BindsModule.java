/*
 * Puts WorkoutsViewModel into the ViewModel map of the view-model component, keyed lazily by its
 * class under the HiltViewModelMap qualifier, so the view model can be looked up by class.
 */
package com.tortavio.features.home.performance.workouts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class WorkoutsViewModel_HiltModules$BindsModule {
  private WorkoutsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(WorkoutsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(WorkoutsViewModel vm);
}
