/*
 * Registers SplatPointsFAQViewModel with Hilt: BindsModule puts the instance into a map keyed
 * lazily by its class, and KeyModule adds that same key to the key-set map.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplatPointsFAQViewModel_HiltModules {
  private SplatPointsFAQViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplatPointsFAQViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplatPointsFAQViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplatPointsFAQViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True is only a marker; what counts is that an entry exists under this class key, matching
      // the one in BindsModule.
      return true;
    }
  }
}
