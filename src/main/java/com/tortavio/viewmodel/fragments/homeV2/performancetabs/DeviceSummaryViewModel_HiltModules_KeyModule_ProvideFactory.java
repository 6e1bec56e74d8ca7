/*
 * Supplies Hilt's ViewModel key-set marker for DeviceSummaryViewModel as a Boolean binding. Both
 * get and the static provide forward to DeviceSummaryViewModel_HiltModules.KeyModule.provide, and
 * create reuses one factory that holds no state.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created by class initialization the first time create reads it, so every caller
   * receives the same object without locking.
   */
  private abstract static class InstanceHolder {
    static final DeviceSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
