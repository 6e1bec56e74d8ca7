/*
 * Registers EditNameViewModel in Hilt's view model maps through two Dagger modules. BindsModule
 * maps the class key to the instance as a ViewModel, and KeyModule adds the same key to the key
 * set with value true. The outer class and both modules have private constructors, so none can be
 * instantiated.
 */
package com.tortavio.settings.editName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditNameViewModel_HiltModules {
  private EditNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditNameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
