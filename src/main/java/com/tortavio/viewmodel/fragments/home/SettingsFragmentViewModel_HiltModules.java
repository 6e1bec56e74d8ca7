/*
 * Registers SettingsFragmentViewModel in Hilt's ViewModel multibindings under its class key, once
 * as a ViewModel binding via BindsModule and once as a true entry in the key set via KeyModule.
 * The two entries share that single key.
 */
package com.tortavio.viewmodel.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsFragmentViewModel_HiltModules {
  private SettingsFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
