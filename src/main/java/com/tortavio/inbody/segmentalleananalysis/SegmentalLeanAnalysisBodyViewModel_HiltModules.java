package com.tortavio.inbody.segmentalleananalysis;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SegmentalLeanAnalysisBodyViewModel_HiltModules {
  private SegmentalLeanAnalysisBodyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyViewModel")
    public abstract ViewModel binds(SegmentalLeanAnalysisBodyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay character-for-character equal to the @StringKey on BindsModule.binds. A class
      // rename that updates only one of the two strings breaks the pairing.
      return "com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyViewModel";
    }
  }
}
