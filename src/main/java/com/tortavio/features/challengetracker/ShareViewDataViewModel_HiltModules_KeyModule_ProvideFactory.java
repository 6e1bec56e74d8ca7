/*
 * A Dagger factory that exposes the boolean from
 * ShareViewDataViewModel_HiltModules.KeyModule.provide(), qualified as an entry in Hilt's
 * view-model key set.
 */
package com.tortavio.features.challengetracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareViewDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same stateless instance on every call.
   */
  public static ShareViewDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareViewDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on first access.
   */
  private abstract static class InstanceHolder {
    static final ShareViewDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareViewDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
