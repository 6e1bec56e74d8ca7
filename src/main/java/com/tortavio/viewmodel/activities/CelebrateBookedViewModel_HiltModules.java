/*
 * Ties CelebrateBookedViewModel into Hilt's ViewModel lookup. BindsModule places its provider in
 * the ViewModel map and KeyModule places its class key in the key set, both under identical keys.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CelebrateBookedViewModel_HiltModules {
  private CelebrateBookedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CelebrateBookedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CelebrateBookedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * The constructor is private because KeyModule's only method is static, so no instance is ever
     * needed.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CelebrateBookedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
