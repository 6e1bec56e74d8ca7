package com.tortavio.features.ralmefen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RalmeFenViewModel_HiltModules {
  private RalmeFenViewModel_HiltModules() {
  }

  /**
   * Adds the class name to a set; it must equal the map key below, or the two entries stop
   * matching.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.ralmefen.RalmeFenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds into the view-model map under the class-name key; renaming the class requires updating
     * both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.ralmefen.RalmeFenViewModel")
    public abstract ViewModel binds(RalmeFenViewModel vm);
  }
}
