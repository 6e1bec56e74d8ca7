package com.tortavio.features.challengetracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransformationChallengeTrackerViewModel_HiltModules {
  private TransformationChallengeTrackerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the KeyModule string and the ViewModel's full class name, since
     * Hilt resolves the ViewModel by it.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.challengetracker.TransformationChallengeTrackerViewModel")
    public abstract ViewModel binds(TransformationChallengeTrackerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to Hilt's set of ViewModel names. Renaming the class without updating both
     * strings breaks creation.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.challengetracker.TransformationChallengeTrackerViewModel";
    }
  }
}
