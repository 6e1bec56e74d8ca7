/*
 * Registers FoundDevicesViewModel with Hilt's view-model map in two matching parts. BindsModule
 * adds the instance binding, and KeyModule adds the class to the key set. Both use the same lazy
 * class key, so the two entries line up.
 */
package com.tortavio.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FoundDevicesViewModel_HiltModules {
  private FoundDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel under its class key, so Hilt's factory can look it up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FoundDevicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FoundDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence, so Hilt treats this class as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FoundDevicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
