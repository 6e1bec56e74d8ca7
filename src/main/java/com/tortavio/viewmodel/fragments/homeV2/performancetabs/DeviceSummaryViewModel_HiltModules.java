/*
 * Makes DeviceSummaryViewModel resolvable by Hilt's view model factory. The key module adds its
 * class to the key set, and the binds module maps the same class key to the concrete instance as a
 * ViewModel.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceSummaryViewModel_HiltModules {
  private DeviceSummaryViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DeviceSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DeviceSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSummaryViewModel vm);
  }
}
