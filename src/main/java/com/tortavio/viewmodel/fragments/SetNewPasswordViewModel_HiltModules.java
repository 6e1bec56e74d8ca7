/*
 * Registers SetNewPasswordViewModel with Hilt's ViewModel factory through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its lazy class key, and KeyModule
 * adds that same key to the key set Hilt checks to see which ViewModels it creates.
 */
package com.tortavio.viewmodel.fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetNewPasswordViewModel_HiltModules {
  private SetNewPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetNewPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetNewPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetNewPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
