/*
 * Contributes a boolean under the qualifier that names Hilt's view-model key set, on behalf of the
 * rating confirmation view model. get() boxes whatever provide() reads from KeyModule, and
 * create() returns one instance shared by all callers.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first reads it, and JVM class
   * initialization runs only once, so concurrent callers receive the same object.
   */
  private abstract static class InstanceHolder {
    static final RatingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
