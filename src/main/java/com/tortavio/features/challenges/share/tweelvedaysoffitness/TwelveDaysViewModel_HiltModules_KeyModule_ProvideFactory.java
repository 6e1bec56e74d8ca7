/*
 * Dagger factory for the key-set entry; get boxes the result of the module's static provide, which
 * always returns true. One shared instance is created by the holder class the first time create is
 * called, and every create call returns it.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TwelveDaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TwelveDaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TwelveDaysViewModel_HiltModules$KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final TwelveDaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwelveDaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
