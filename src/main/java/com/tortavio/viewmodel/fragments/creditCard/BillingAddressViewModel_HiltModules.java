/*
 * Registers BillingAddressViewModel with Hilt under one class key in two maps: BindsModule maps
 * the key to the ViewModel binding, and KeyModule adds the key to the set of classes Hilt treats
 * as injectable ViewModels.
 */
package com.tortavio.viewmodel.fragments.creditCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillingAddressViewModel_HiltModules {
  private BillingAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BillingAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is a fixed true so the class shows up in the key set.
      return true;
    }
  }
}
