package com.tortavio.viewmodel.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ClassesHistoryViewModel. Both the BindsModule map key and the KeyModule string must
 * equal its fully qualified class name.
 */
public final class ClassesHistoryViewModel_HiltModules {
  private ClassesHistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.home.ClassesHistoryViewModel")
    public abstract ViewModel binds(ClassesHistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must match the BindsModule key character for character. Keep the two in step on any rename
     * or package change.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.home.ClassesHistoryViewModel";
    }
  }
}
