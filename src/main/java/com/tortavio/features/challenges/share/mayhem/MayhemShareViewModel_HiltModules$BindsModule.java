/*
 * Hilt module in the view model component that binds MayhemShareViewModel into the
 * HiltViewModelMap, keyed by its class. Lookups by that class key then return this binding typed
 * as ViewModel.
 */
package com.tortavio.features.challenges.share.mayhem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class MayhemShareViewModel_HiltModules$BindsModule {
  private MayhemShareViewModel_HiltModules$BindsModule() {
  }

  // @Binds generates no body. The abstract method only tells Dagger to expose the existing view
  // model binding under the ViewModel type inside the map.
  @Binds
  @IntoMap
  @LazyClassKey(MayhemShareViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MayhemShareViewModel vm);
}
