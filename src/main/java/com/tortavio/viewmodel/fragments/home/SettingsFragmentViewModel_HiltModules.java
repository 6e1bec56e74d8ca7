package com.tortavio.viewmodel.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SettingsFragmentViewModel. The map key below and the KeyModule string must both equal
 * its fully qualified class name.
 */
public final class SettingsFragmentViewModel_HiltModules {
  private SettingsFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.home.SettingsFragmentViewModel")
    public abstract ViewModel binds(SettingsFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Same name as the BindsModule key. Renaming or moving the view model means changing both
     * strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.home.SettingsFragmentViewModel";
    }
  }
}
