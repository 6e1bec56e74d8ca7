/*
 * Contributes a Boolean binding marked with Hilt's view model key-set qualifier, taken from
 * AdditionalInformationViewModel_HiltModules.KeyModule. A single lazily created factory instance
 * serves every create call.
 */
package com.tortavio.additionalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same stateless factory is returned on every call, so repeated wiring adds no
    // allocations.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first touched, and JVM class
   * initialization runs that creation once, even under concurrent calls.
   */
  private abstract static class InstanceHolder {
    static final AdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
