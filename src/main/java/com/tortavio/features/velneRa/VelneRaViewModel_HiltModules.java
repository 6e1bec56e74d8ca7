package com.tortavio.features.velneRa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VelneRaViewModel_HiltModules {
  private VelneRaViewModel_HiltModules() {
  }

  /**
   * Contributes the class name to a set; it must equal the map key below, or the two entries no
   * longer refer to the same view model.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.velneRa.VelneRaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds into the view-model map under the class-name key; a rename needs both strings changed.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.velneRa.VelneRaViewModel")
    public abstract ViewModel binds(VelneRaViewModel vm);
  }
}
