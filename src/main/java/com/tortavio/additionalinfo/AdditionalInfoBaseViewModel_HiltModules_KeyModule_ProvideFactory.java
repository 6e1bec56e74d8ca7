/*
 * Contributes a Boolean binding marked with Hilt's view model key-set qualifier, obtained from
 * AdditionalInfoBaseViewModel_HiltModules.KeyModule. One shared factory instance is used for every
 * create call.
 */
package com.tortavio.additionalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalInfoBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalInfoBaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same factory object, because the factory keeps no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalInfoBaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access, so the instance is created lazily, and
   * JVM class initialization makes that creation happen once.
   */
  private abstract static class InstanceHolder {
    static final AdditionalInfoBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalInfoBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
