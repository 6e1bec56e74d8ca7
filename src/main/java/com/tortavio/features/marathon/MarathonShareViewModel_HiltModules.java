package com.tortavio.features.marathon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarathonShareViewModel_HiltModules {
  private MarathonShareViewModel_HiltModules() {
  }

  /**
   * Adds the class name to a set; it must equal the map key below exactly, or the two entries no
   * longer match.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.marathon.MarathonShareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds into the view-model map under the class-name key; renaming the class means changing
     * both strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.marathon.MarathonShareViewModel")
    public abstract ViewModel binds(MarathonShareViewModel vm);
  }
}
