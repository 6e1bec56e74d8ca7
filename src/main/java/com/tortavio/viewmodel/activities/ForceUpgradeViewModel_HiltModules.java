/*
 * Hooks ForceUpgradeViewModel into Hilt's ViewModel creation. The provider binding in BindsModule
 * and the key-set marker in KeyModule are filed under the same class key.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForceUpgradeViewModel_HiltModules {
  private ForceUpgradeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForceUpgradeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForceUpgradeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForceUpgradeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Any value would do here, since only the key serves as the marker.
      return true;
    }
  }
}
