/*
 * Adds CreditCardFragmentViewModel to Hilt's ViewModel multibindings: the abstract BindsModule
 * exposes the class as a ViewModel entry keyed by its class, while KeyModule puts the same class
 * key into the key set Hilt checks before building a ViewModel through injection.
 */
package com.tortavio.viewmodel.fragments.creditCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditCardFragmentViewModel_HiltModules {
  private CreditCardFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditCardFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditCardFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
