/*
 * Exposes NoDevicesViewModel_HiltModules.KeyModule.provide as a Dagger factory bound under the
 * HiltViewModelMap.KeySet qualifier.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the provide result boxed to Boolean for the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoDevicesViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the JVM initializes this class once, so every create call returns the same
  // INSTANCE.
  private abstract static class InstanceHolder {
    static final NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
