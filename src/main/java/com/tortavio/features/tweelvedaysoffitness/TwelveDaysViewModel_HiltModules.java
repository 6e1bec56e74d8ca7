package com.tortavio.features.tweelvedaysoffitness;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TwelveDaysViewModel_HiltModules {
  private TwelveDaysViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key uses the package name tweelvedaysoffitness as written. It must equal the KeyModule
     * string, or lookup by key fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.tweelvedaysoffitness.TwelveDaysViewModel")
    public abstract ViewModel binds(TwelveDaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set; keep both strings identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.tweelvedaysoffitness.TwelveDaysViewModel";
    }
  }
}
