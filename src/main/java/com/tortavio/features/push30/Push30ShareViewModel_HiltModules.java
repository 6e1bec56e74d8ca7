package com.tortavio.features.push30;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Push30ShareViewModel_HiltModules {
  private Push30ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name. It must equal the string KeyModule provides,
     * or lookup by key misses this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.push30.Push30ShareViewModel")
    public abstract ViewModel binds(Push30ShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class name into the key set; change both together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.push30.Push30ShareViewModel";
    }
  }
}
