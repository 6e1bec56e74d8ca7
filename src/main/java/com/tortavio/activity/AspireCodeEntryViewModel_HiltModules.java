/*
 * Registers AspireCodeEntryViewModel in Hilt's ViewModel maps under its class key. BindsModule
 * maps that key to the view model itself. KeyModule adds the same key to the key set, so both
 * modules must keep matching keys.
 */
package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AspireCodeEntryViewModel_HiltModules {
  private AspireCodeEntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AspireCodeEntryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AspireCodeEntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AspireCodeEntryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, not this value.
      return true;
    }
  }
}
