/*
 * Adds RalmeFenViewModel to the Hilt ViewModel map in ViewModelComponent, as a plain ViewModel
 * under a lazy class key.
 */
package com.tortavio.features.challenges.share.ralmefen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class RalmeFenViewModel_HiltModules$BindsModule {
  /**
   * The constructor is private because the module is abstract and only its binding is used.
   */
  private RalmeFenViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @LazyClassKey(RalmeFenViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(RalmeFenViewModel vm);
}
