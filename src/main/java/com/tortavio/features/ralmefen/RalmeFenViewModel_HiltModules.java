/*
 * Registers RalmeFenViewModel with Hilt's view-model map in two parts keyed by the same class.
 * KeyModule marks the class in the key set, and BindsModule maps that key to the view model
 * instance.
 */
package com.tortavio.features.ralmefen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RalmeFenViewModel_HiltModules {
  private RalmeFenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RalmeFenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is always true; the entry's key records the class.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes RalmeFenViewModel as a ViewModel under the same key, with no construction logic of
     * its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RalmeFenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RalmeFenViewModel vm);
  }
}
