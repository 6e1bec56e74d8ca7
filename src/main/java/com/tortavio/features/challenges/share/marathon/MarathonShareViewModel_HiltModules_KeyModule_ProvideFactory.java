/*
 * Exposes KeyModule.provide as a Factory of Boolean. Both get and provide end at
 * KeyModule.provide, so they always yield true.
 */
package com.tortavio.features.challenges.share.marathon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarathonShareViewModel_HiltModules$KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call, so the instance is built at that point and
   * only once.
   */
  private abstract static class InstanceHolder {
    static final MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
