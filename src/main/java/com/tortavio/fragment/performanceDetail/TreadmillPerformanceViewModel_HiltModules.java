package com.tortavio.fragment.performanceDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers TreadmillPerformanceViewModel with Hilt. One module puts it in the ViewModel map and
 * the other adds its key to a set.
 */
public final class TreadmillPerformanceViewModel_HiltModules {
  private TreadmillPerformanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.tortavio.fragment.performanceDetail.TreadmillPerformanceViewModel")
    public abstract ViewModel binds(TreadmillPerformanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string exactly, or the lookup by name fails.
      return "com.tortavio.fragment.performanceDetail.TreadmillPerformanceViewModel";
    }
  }
}
