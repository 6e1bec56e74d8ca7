/*
 * Makes SegmentalLeanAnalysisBodyViewModel available to Hilt's view model support. BindsModule
 * binds it as a ViewModel in the @HiltViewModelMap map, and KeyModule adds the same lazily
 * resolved class key to the map's key set.
 */
package com.tortavio.inbody.segmentalleananalysis;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SegmentalLeanAnalysisBodyViewModel_HiltModules {
  private SegmentalLeanAnalysisBodyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SegmentalLeanAnalysisBodyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SegmentalLeanAnalysisBodyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SegmentalLeanAnalysisBodyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
