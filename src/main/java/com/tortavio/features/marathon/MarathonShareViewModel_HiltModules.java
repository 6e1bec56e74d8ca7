/*
 * Registers MarathonShareViewModel with Hilt's view-model map in two parts that must use the same
 * class key. KeyModule marks the class in the key set, and BindsModule maps that key to the view
 * model instance.
 */
package com.tortavio.features.marathon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarathonShareViewModel_HiltModules {
  private MarathonShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarathonShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is always true; the map entry's key marks the class.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MarathonShareViewModel as a ViewModel under that same key, with no construction
     * logic of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarathonShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarathonShareViewModel vm);
  }
}
