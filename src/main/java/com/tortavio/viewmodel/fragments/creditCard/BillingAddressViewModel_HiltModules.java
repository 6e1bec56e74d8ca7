package com.tortavio.viewmodel.fragments.creditCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers BillingAddressViewModel for Hilt. The map key in BindsModule and the string in
 * KeyModule must both equal the class's fully qualified name.
 */
public final class BillingAddressViewModel_HiltModules {
  private BillingAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.creditCard.BillingAddressViewModel")
    public abstract ViewModel binds(BillingAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same name as the BindsModule key. Renaming or moving the view model means
     * updating both strings together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.creditCard.BillingAddressViewModel";
    }
  }
}
