/*
 * Adds NoDevicesViewModel to Hilt's ViewModel lookup. BindsModule supplies its provider to the
 * class-keyed map, and KeyModule records the class in the key set.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoDevicesViewModel_HiltModules {
  private NoDevicesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoDevicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoDevicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so adding this key-set entry needs no KeyModule instance, which the private
     * constructor would prevent anyway.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NoDevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
