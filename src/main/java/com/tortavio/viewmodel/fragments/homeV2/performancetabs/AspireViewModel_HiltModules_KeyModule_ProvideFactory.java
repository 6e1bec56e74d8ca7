/*
 * Supplies Hilt's ViewModel key-set marker for AspireViewModel as a Boolean binding. Both get and
 * the static provide defer to AspireViewModel_HiltModules.KeyModule.provide, and create hands out
 * one shared factory that holds no state.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AspireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AspireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AspireViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder, once per class loader,
   * without explicit locking.
   */
  private abstract static class InstanceHolder {
    static final AspireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AspireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
