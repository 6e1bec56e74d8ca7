/*
 * Registers TwelveDaysViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map keyed by its class, and KeyModule adds a true entry under the same key to the key
 * set that marks the class as a Hilt view model.
 */
package com.tortavio.features.tweelvedaysoffitness;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TwelveDaysViewModel_HiltModules {
  /**
   * The private constructor keeps this as a holder that only groups the two nested modules.
   */
  private TwelveDaysViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TwelveDaysViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TwelveDaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TwelveDaysViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
