/*
 * Registers VelneRaViewModel with Hilt's view-model map in two parts keyed by the same class.
 * KeyModule marks the class in the key set, and BindsModule maps that key to the view model
 * instance.
 */
package com.tortavio.features.velneRa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VelneRaViewModel_HiltModules {
  private VelneRaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VelneRaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is always true; the entry's key records the class.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes VelneRaViewModel as a ViewModel under that key, with no construction logic of its
     * own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VelneRaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VelneRaViewModel vm);
  }
}
