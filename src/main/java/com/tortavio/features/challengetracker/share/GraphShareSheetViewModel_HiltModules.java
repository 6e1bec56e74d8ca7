package com.tortavio.features.challengetracker.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GraphShareSheetViewModel_HiltModules {
  private GraphShareSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class name to a set; it must match the map key below exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.challengetracker.share.GraphShareSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds into the view-model map under its class name, so renaming the class means updating
     * both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.challengetracker.share.GraphShareSheetViewModel")
    public abstract ViewModel binds(GraphShareSheetViewModel vm);
  }
}
