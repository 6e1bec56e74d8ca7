/*
 * Registers EditHomeAddressViewModel for creation by Hilt's ViewModel factory. BindsModule maps
 * its class to a provider, and KeyModule lists the class in the key set.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditHomeAddressViewModel_HiltModules {
  private EditHomeAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * If the key here differs from the key in KeyModule, the map entry and the key-set entry no
     * longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditHomeAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditHomeAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditHomeAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
