package com.tortavio.features.challengetracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareViewDataViewModel_HiltModules {
  private ShareViewDataViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule's string and the ViewModel's full class name, or Hilt's lookup
     * fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.challengetracker.ShareViewDataViewModel")
    public abstract ViewModel binds(ShareViewDataViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the key with Hilt's ViewModel key set. It must equal the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.challengetracker.ShareViewDataViewModel";
    }
  }
}
