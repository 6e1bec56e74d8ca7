package com.tortavio.viewmodel.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers BookFragmentViewModel. The map key and the KeyModule string must both equal its fully
 * qualified class name.
 */
public final class BookFragmentViewModel_HiltModules {
  private BookFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.home.BookFragmentViewModel")
    public abstract ViewModel binds(BookFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must stay identical to the BindsModule key. Change both together if the class is renamed or
     * moved.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.home.BookFragmentViewModel";
    }
  }
}
