/*
 * Registers BodyCompListViewModel with Hilt's view model support through two contributions sharing
 * one lazy class key. BindsModule adds the view model to the @HiltViewModelMap map, and KeyModule
 * adds its class to the key set.
 */
package com.tortavio.inbody;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BodyCompListViewModel_HiltModules {
  private BodyCompListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BodyCompListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BodyCompListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so only this class key distinguishes this entry in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BodyCompListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
