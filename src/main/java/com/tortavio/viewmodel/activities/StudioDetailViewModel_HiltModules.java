/*
 * Registers StudioDetailViewModel with Hilt: BindsModule puts the instance into a map keyed lazily
 * by its class, and KeyModule adds that same key to the key-set map.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudioDetailViewModel_HiltModules {
  private StudioDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudioDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudioDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudioDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // True is only a marker; what counts is that an entry exists under this class key.
      return true;
    }
  }
}
