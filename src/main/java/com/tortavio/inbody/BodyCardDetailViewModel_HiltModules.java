package com.tortavio.inbody;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BodyCardDetailViewModel_HiltModules {
  private BodyCardDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.inbody.BodyCardDetailViewModel")
    public abstract ViewModel binds(BodyCardDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds character for character. A rename that
      // changes only one string breaks the pairing.
      return "com.tortavio.inbody.BodyCardDetailViewModel";
    }
  }
}
