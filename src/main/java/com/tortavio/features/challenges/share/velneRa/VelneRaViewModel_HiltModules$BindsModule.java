/*
 * Makes VelneRaViewModel available as a ViewModel entry in Hilt's view-model map, so it can be
 * looked up through its class key within ViewModelComponent.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts VelneRaViewModel into the Hilt view-model map under its class key, scoped to
 * ViewModelComponent.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class VelneRaViewModel_HiltModules$BindsModule {
  /**
   * The private constructor keeps any code outside this class from instantiating or subclassing
   * the module.
   */
  private VelneRaViewModel_HiltModules$BindsModule() {
  }

  /**
   * The method has no body; the binding only declares that a VelneRaViewModel is supplied wherever
   * the map needs a ViewModel under this key.
   */
  @Binds
  @IntoMap
  @LazyClassKey(VelneRaViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(VelneRaViewModel vm);
}
