package com.tortavio.features.challengetracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengeTrackerViewModel_HiltModules {
  private ChallengeTrackerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string and the ViewModel's full class name, or Hilt cannot
     * find the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.challengetracker.ChallengeTrackerViewModel")
    public abstract ViewModel binds(ChallengeTrackerViewModel vm);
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
      return "com.tortavio.features.challengetracker.ChallengeTrackerViewModel";
    }
  }
}
