/*
 * Registers UpcomingClassesViewModel with Hilt's ViewModel maps using a lazy class key:
 * BindsModule maps that key to the ViewModel binding, and KeyModule adds it with value true to the
 * key set, which is how Hilt learns the class is injectable.
 */
package com.tortavio.viewmodel.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpcomingClassesViewModel_HiltModules {
  private UpcomingClassesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpcomingClassesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpcomingClassesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpcomingClassesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
