/*
 * A Dagger factory that returns
 * TransformationChallengeTrackerViewModel_HiltModules.KeyModule.provide() as a Boolean, qualified
 * as a member of Hilt's view-model key set.
 */
package com.tortavio.features.challengetracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransformationChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide() into a Boolean, as the Factory<Boolean> type requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransformationChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransformationChallengeTrackerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on first access, even with concurrent
   * callers.
   */
  private abstract static class InstanceHolder {
    static final TransformationChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransformationChallengeTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
