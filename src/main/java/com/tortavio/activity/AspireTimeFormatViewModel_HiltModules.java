package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AspireTimeFormatViewModel_HiltModules {
  private AspireTimeFormatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's class name; it must stay identical to the string KeyModule
     * provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.activity.AspireTimeFormatViewModel")
    public abstract ViewModel binds(AspireTimeFormatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.activity.AspireTimeFormatViewModel";
    }
  }
}
