package com.tortavio.features.challengetracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengeTrackerDetailViewModel_HiltModules {
  private ChallengeTrackerDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the KeyModule string and the ViewModel's class name. Hilt
     * looks the instance up by it.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.challengetracker.ChallengeTrackerDetailViewModel")
    public abstract ViewModel binds(ChallengeTrackerDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to Hilt's set of injectable ViewModel names. A mismatch with the map key
     * breaks creation.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.challengetracker.ChallengeTrackerDetailViewModel";
    }
  }
}
