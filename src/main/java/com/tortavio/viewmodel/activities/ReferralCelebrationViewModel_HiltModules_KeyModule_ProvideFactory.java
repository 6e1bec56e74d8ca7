/*
 * Supplies the boolean that Hilt's view-model key-set qualifier expects for the referral
 * celebration view model. The value itself comes from KeyModule.provide(), and get() only boxes
 * it.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReferralCelebrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralCelebrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder-owned instance, which works because the factory keeps no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralCelebrationViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final ReferralCelebrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralCelebrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
