/*
 * Wraps AspireTimeFormatViewModel_HiltModules.KeyModule.provide as a Boolean factory under the
 * HiltViewModelMap.KeySet qualifier. Its get only boxes the static result, and no state is kept.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AspireTimeFormatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AspireTimeFormatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AspireTimeFormatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on first use of this class, so create always
   * returns that same object.
   */
  private abstract static class InstanceHolder {
    static final AspireTimeFormatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AspireTimeFormatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
