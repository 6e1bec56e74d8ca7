/*
 * Registers ForgotPasswordViewModel with Hilt's ViewModel factory. BindsModule contributes a
 * provider to the ViewModel map, and KeyModule contributes its class key to the key set.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding to the ViewModel return type lets the map hold this view model alongside every other
     * one.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
