/*
 * Adds MarathonShareViewModel to the Hilt ViewModel map in ViewModelComponent, as a plain
 * ViewModel under a lazy class key.
 */
package com.tortavio.features.challenges.share.marathon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MarathonShareViewModel_HiltModules$BindsModule {
  /**
   * The constructor is private because the module is abstract and only its binding is used.
   */
  private MarathonShareViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @LazyClassKey(MarathonShareViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MarathonShareViewModel vm);
}
