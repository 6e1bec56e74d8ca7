/*
 * Supplies the Boolean bound under the HiltViewModelMap key-set qualifier for OverviewViewModel by
 * delegating to OverviewViewModel_HiltModules.KeyModule.provide(). One stateless instance is
 * shared through a lazily initialised holder class.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OverviewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on the first create() call, once and thread-safely, so
   * INSTANCE is built lazily without explicit locking.
   */
  private abstract static class InstanceHolder {
    static final OverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
