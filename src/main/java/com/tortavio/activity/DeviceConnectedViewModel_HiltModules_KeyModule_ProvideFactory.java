/*
 * Supplies the Boolean that Hilt files under HiltViewModelMap.KeySet for DeviceConnectedViewModel.
 * Both get() and provide() delegate to DeviceConnectedViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceConnectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceConnectedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized once, on the first call to create(), so every caller shares
   * one factory.
   */
  private static final class InstanceHolder {
    static final DeviceConnectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceConnectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
