/*
 * Supplies the Boolean that puts TreadmillPerformanceViewModel into Hilt's view-model key set, as
 * the qualifier names, by delegating to the KeyModule's provide(). create() always returns one
 * shared instance, held in a nested holder class so that it is built lazily on first use.
 */
package com.tortavio.fragment.performanceDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TreadmillPerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TreadmillPerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TreadmillPerformanceViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final TreadmillPerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TreadmillPerformanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
