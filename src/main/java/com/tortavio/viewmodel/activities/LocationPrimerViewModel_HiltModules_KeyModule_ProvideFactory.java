/*
 * Hands out the NoDevicesViewModel-style key value from
 * LocationPrimerViewModel_HiltModules.KeyModule.provide as a Dagger factory qualified with
 * HiltViewModelMap.KeySet.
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
public final class LocationPrimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the result of provide so that it satisfies Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationPrimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationPrimerViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, lazily, when create first loads this holder class.
  private abstract static class InstanceHolder {
    static final LocationPrimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPrimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
