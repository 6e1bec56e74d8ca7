/*
 * Registers Push30ShareViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map keyed by its class, and KeyModule adds a true entry under the same key to the key
 * set that marks the class as a Hilt view model.
 */
package com.tortavio.features.push30;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Push30ShareViewModel_HiltModules {
  /**
   * The private constructor keeps this as a holder that only groups the two nested modules.
   */
  private Push30ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Push30ShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Push30ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Push30ShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
