/*
 * Provides a boolean for the workout selection view model, tagged with the qualifier that names
 * Hilt's view-model key set. The value is KeyModule.provide()'s result, boxed in get().
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectWorkoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Abstract and private, so it is never instantiated; it only hosts the lazily initialized shared
   * factory.
   */
  private abstract static class InstanceHolder {
    static final SelectWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
