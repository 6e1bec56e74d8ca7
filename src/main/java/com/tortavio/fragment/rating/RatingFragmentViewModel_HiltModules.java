/*
 * Registers RatingFragmentViewModel with Hilt's view model support through two contributions under
 * one lazily resolved class key. BindsModule puts it into the @HiltViewModelMap map of ViewModel
 * values, and KeyModule puts the same class into the matching key set.
 */
package com.tortavio.fragment.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RatingFragmentViewModel_HiltModules {
  private RatingFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RatingFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RatingFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RatingFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
