package com.tortavio.viewmodel.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers UpcomingClassesViewModel. Both the BindsModule map key and the KeyModule string must
 * equal its fully qualified class name.
 */
public final class UpcomingClassesViewModel_HiltModules {
  private UpcomingClassesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.home.UpcomingClassesViewModel")
    public abstract ViewModel binds(UpcomingClassesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must equal the BindsModule key exactly. A rename or package move of the view model means
     * updating both together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.home.UpcomingClassesViewModel";
    }
  }
}
