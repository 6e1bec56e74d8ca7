package com.tortavio.features.challengetracker.customcalendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomChallengeCalendarViewModel_HiltModules {
  private CustomChallengeCalendarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the KeyModule string and the ViewModel's full class name, including the
     * customcalendar package, for Hilt's lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarViewModel")
    public abstract ViewModel binds(CustomChallengeCalendarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key in Hilt's ViewModel key set. Both strings must change together if the
     * class moves.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.challengetracker.customcalendar.CustomChallengeCalendarViewModel";
    }
  }
}
