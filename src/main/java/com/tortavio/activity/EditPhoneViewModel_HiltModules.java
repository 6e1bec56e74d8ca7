package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPhoneViewModel_HiltModules {
  private EditPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's class name; it must equal the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.activity.EditPhoneViewModel")
    public abstract ViewModel binds(EditPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.activity.EditPhoneViewModel";
    }
  }
}
