/*
 * Registers BaseViewModelV2 for Hilt's ViewModel factory through two modules. BindsModule puts a
 * provider for it into the ViewModel map, and KeyModule adds the same class key to the key set.
 */
package com.tortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseViewModelV2_HiltModules {
  private BaseViewModelV2_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BaseViewModelV2.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BaseViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BaseViewModelV2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's key matters here; the value true is a placeholder.
      return true;
    }
  }
}
