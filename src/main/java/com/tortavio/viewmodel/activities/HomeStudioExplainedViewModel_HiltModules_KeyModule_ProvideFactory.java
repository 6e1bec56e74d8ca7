/*
 * Dagger factory for the boolean that HomeStudioExplainedViewModel_HiltModules.KeyModule.provide
 * returns, registered under the HiltViewModelMap.KeySet qualifier.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeStudioExplainedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the provide result boxed to Boolean, as the Factory interface requires.
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeStudioExplainedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeStudioExplainedViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create first touches this holder, and the JVM's one-time class
  // initialization keeps it a single object.
  private abstract static class InstanceHolder {
    static final HomeStudioExplainedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeStudioExplainedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
