/*
 * Registers CustomChallengeCalendarViewModel with Hilt's view model lookup. BindsModule maps its
 * class to the injected instance. KeyModule lists the same class in Hilt's key set. The two
 * modules are meant to be used as a pair.
 */
package com.tortavio.features.challengetracker.customcalendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomChallengeCalendarViewModel_HiltModules {
  /**
   * The outer class only groups the two modules; its private constructor blocks instantiation.
   */
  private CustomChallengeCalendarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomChallengeCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomChallengeCalendarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomChallengeCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set reads the class key; true is a constant placeholder value.
      return true;
    }
  }
}
