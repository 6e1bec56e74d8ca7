/*
 * Dagger factory for SearchingListDevicesViewModel's key-set entry; get boxes the true from the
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
public final class SearchingListDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class builds the single instance the first time it is used, so later calls get the
   * same object without locking.
   */
  public static SearchingListDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchingListDevicesViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final SearchingListDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchingListDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
