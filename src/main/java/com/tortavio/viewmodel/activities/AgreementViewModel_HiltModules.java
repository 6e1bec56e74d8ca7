package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgreementViewModel_HiltModules {
  private AgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by the fully qualified class name; this key must stay identical to the
     * string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.activities.AgreementViewModel")
    public abstract ViewModel binds(AgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // A rename or package move must change both strings.
      return "com.tortavio.viewmodel.activities.AgreementViewModel";
    }
  }
}
