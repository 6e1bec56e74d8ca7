/*
 * Registers ChallengeTrackerDetailViewModel with Hilt's view model lookup through two Dagger
 * modules that work as a pair. One maps the class to the view model instance, and the other adds
 * the class to the key set.
 */
package com.tortavio.features.challengetracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeTrackerDetailViewModel_HiltModules {
  private ChallengeTrackerDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; Dagger uses the injected view model as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeTrackerDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeTrackerDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeTrackerDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true; the class key is what records the entry.
      return true;
    }
  }
}
