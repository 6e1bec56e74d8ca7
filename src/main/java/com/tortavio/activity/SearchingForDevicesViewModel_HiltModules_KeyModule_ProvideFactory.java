/*
 * Dagger factory for SearchingForDevicesViewModel's key-set entry; get boxes the true from the
 * nested KeyModule's static provide, and create returns one shared factory.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class SearchingForDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class creates the single instance on first use, so every call after that returns
   * the same object without locking.
   */
  public static SearchingForDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchingForDevicesViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final SearchingForDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchingForDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
