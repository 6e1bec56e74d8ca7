package com.tortavio.viewmodel.fragments.creditCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers CreditCardFragmentViewModel. Both the BindsModule map key and the KeyModule string
 * must equal its fully qualified class name.
 */
public final class CreditCardFragmentViewModel_HiltModules {
  private CreditCardFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.creditCard.CreditCardFragmentViewModel")
    public abstract ViewModel binds(CreditCardFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the BindsModule key exactly. A rename or package move of the view model requires
     * changing both.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.creditCard.CreditCardFragmentViewModel";
    }
  }
}
