package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PersonalStatsViewModel for Hilt lookup. The KeyModule string and the StringKey must
 * both equal the class's fully qualified name, so a rename or move needs both updated.
 */
public final class PersonalStatsViewModel_HiltModules {
  private PersonalStatsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.homeV2.performancetabs.PersonalStatsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the injected PersonalStatsViewModel under its class name in Hilt's ViewModel map.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.homeV2.performancetabs.PersonalStatsViewModel")
    public abstract ViewModel binds(PersonalStatsViewModel vm);
  }
}
