package com.tortavio.fragment.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key on BindsModule.binds and the string from KeyModule.provide must stay identical. Both
 * are the ViewModel's fully qualified name and are paired only as text.
 */
public final class RatingFragmentViewModel_HiltModules {
  private RatingFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.fragment.rating.RatingFragmentViewModel")
    public abstract ViewModel binds(RatingFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.fragment.rating.RatingFragmentViewModel";
    }
  }
}
