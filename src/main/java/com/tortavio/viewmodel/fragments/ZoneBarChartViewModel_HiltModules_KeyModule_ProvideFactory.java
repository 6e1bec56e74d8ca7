/*
 * Supplies the HiltViewModelMap.KeySet Boolean for ZoneBarChartViewModel. get() boxes the value
 * that provide() reads from the key module, and create() returns one shared factory.
 */
package com.tortavio.viewmodel.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZoneBarChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZoneBarChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZoneBarChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only when create() first touches it, which makes INSTANCE lazy and
   * initialized exactly once, even across threads.
   */
  private abstract static class InstanceHolder {
    static final ZoneBarChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoneBarChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
