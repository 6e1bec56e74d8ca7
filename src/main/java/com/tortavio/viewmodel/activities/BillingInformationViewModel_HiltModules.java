package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BillingInformationViewModel_HiltModules {
  private BillingInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this ViewModel in the map under its fully qualified class name; the key must match
     * KeyModule's string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.activities.BillingInformationViewModel")
    public abstract ViewModel binds(BillingInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Renaming or moving the class requires updating both strings.
      return "com.tortavio.viewmodel.activities.BillingInformationViewModel";
    }
  }
}
