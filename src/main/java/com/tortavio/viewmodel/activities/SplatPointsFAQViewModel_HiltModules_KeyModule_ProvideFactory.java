/*
 * Supplies the boolean from SplatPointsFAQViewModel_HiltModules.KeyModule.provide(), boxed by
 * get(), under the HiltViewModelMap.KeySet qualifier named in the annotation.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplatPointsFAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, since the factory holds no state.
   */
  public static SplatPointsFAQViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplatPointsFAQViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on the first call to create().
   */
  private abstract static class InstanceHolder {
    static final SplatPointsFAQViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplatPointsFAQViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
