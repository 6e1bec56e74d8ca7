/*
 * Supplies the Boolean that Hilt files under its HiltViewModelMap.KeySet qualifier for
 * CelebrateChangeEmailViewModel. Both get() and provide() take the value from
 * CelebrateChangeEmailViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CelebrateChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CelebrateChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CelebrateChangeEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(), so every caller
   * receives the same factory.
   */
  private static final class InstanceHolder {
    static final CelebrateChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CelebrateChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
