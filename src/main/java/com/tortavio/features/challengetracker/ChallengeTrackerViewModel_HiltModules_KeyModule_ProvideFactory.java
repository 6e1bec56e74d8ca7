/*
 * Dagger factory for ChallengeTrackerViewModel's key-set entry, where get wraps the boolean from
 * the nested KeyModule's static provide in a Boolean. The holder class creates one instance when
 * create first touches it, and each later create hands back that same object.
 */
package com.tortavio.features.challengetracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChallengeTrackerViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final ChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
