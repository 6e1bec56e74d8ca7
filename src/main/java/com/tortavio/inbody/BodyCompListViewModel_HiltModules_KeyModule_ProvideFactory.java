/*
 * Dagger factory for the list view model's KeyModule Boolean. provide forwards to
 * BodyCompListViewModel_HiltModules.KeyModule.provide, and get wraps the result as a Boolean.
 */
package com.tortavio.inbody;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BodyCompListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BodyCompListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BodyCompListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazily loaded holder builds one stateless instance the first time create runs. Every later
   * create call returns that instance.
   */
  private abstract static class InstanceHolder {
    static final BodyCompListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyCompListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
