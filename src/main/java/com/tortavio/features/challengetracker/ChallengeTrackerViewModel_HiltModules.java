/*
 * Makes ChallengeTrackerViewModel available to Hilt's view model lookup. BindsModule places the
 * instance in a class-keyed map of ViewModels. KeyModule adds the same class key to Hilt's key
 * set.
 */
package com.tortavio.features.challengetracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChallengeTrackerViewModel_HiltModules {
  private ChallengeTrackerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is an abstract binding, so Dagger passes the injected view model straight through as
     * the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeTrackerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeTrackerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChallengeTrackerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what registers the view model here; true is just the fixed value.
      return true;
    }
  }
}
