/*
 * Registers SetHomeStudioViewModel in two Dagger maps, both keyed lazily by its class: one maps
 * the key to the injected instance as a ViewModel, the other only records that the key exists.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetHomeStudioViewModel_HiltModules {
  private SetHomeStudioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger builds the SetHomeStudioViewModel itself and exposes it under this
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetHomeStudioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetHomeStudioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetHomeStudioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence in the key set matters.
      return true;
    }
  }
}
