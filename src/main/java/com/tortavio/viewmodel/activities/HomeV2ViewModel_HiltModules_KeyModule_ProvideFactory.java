/*
 * Dagger factory that returns HomeV2ViewModel_HiltModules.KeyModule.provide under the
 * HiltViewModelMap.KeySet qualifier.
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
public final class HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Wraps the primitive result of provide in a Boolean for Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeV2ViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE once, when create first reads it.
  private abstract static class InstanceHolder {
    static final HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
