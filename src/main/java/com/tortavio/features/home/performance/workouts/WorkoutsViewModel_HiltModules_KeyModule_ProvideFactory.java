/*
 * Exposes the key-set entry from WorkoutsViewModel_HiltModules$KeyModule as a Factory<Boolean>, so
 * get() and provide() both return true. The factory holds no state, so create() hands back one
 * shared instance, built when InstanceHolder is first loaded.
 */
package com.tortavio.features.home.performance.workouts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutsViewModel_HiltModules$KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
