package com.tortavio.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Puts FoundDevicesViewModel into Hilt's ViewModel map, keyed by its fully qualified class name.
 */
public final class FoundDevicesViewModel_HiltModules {
  private FoundDevicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.fragment.FoundDevicesViewModel")
    public abstract ViewModel binds(FoundDevicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above exactly, or the lookup by name fails.
      return "com.tortavio.fragment.FoundDevicesViewModel";
    }
  }
}
