/*
 * Registers VideoActivityViewModel in Hilt's view model maps through two Dagger modules.
 * BindsModule maps the class key to the instance typed as ViewModel, and KeyModule puts the same
 * key into the key set with value true. The private constructors mean none of the three classes
 * can be instantiated.
 */
package com.tortavio.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoActivityViewModel_HiltModules {
  private VideoActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
