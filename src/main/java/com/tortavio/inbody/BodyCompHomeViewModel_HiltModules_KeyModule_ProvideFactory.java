/*
 * Dagger factory for the home view model's KeyModule Boolean. The static provide delegates to
 * BodyCompHomeViewModel_HiltModules.KeyModule.provide, and get returns that value boxed.
 */
package com.tortavio.inbody;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BodyCompHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BodyCompHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BodyCompHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single stateless instance is built the first time create reads this holder. Every create
   * call then returns that one object.
   */
  private abstract static class InstanceHolder {
    static final BodyCompHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyCompHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
