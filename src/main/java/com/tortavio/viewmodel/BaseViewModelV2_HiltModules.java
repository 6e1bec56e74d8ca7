package com.tortavio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModelV2_HiltModules {
  private BaseViewModelV2_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps this ViewModel under its fully qualified class name; the key must equal the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.BaseViewModelV2")
    public abstract ViewModel binds(BaseViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Renaming or moving the class requires updating both strings.
      return "com.tortavio.viewmodel.BaseViewModelV2";
    }
  }
}
