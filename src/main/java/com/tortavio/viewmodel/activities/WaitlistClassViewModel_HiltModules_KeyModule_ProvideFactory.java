/*
 * Returns the value of WaitlistClassViewModel_HiltModules.KeyModule.provide() through a Factory of
 * Boolean, under the HiltViewModelMap.KeySet qualifier named above.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaitlistClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every caller gets the same instance, since the factory keeps no state.
   */
  public static WaitlistClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaitlistClassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, when this holder is first touched.
   */
  private abstract static class InstanceHolder {
    static final WaitlistClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaitlistClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
