/*
 * Exposes the boolean from GatekeeperViewModel_HiltModules.KeyModule.provide as a Dagger factory,
 * bound under Hilt's HiltViewModelMap.KeySet qualifier.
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
public final class GatekeeperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive from provide so that it fits Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  public static GatekeeperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GatekeeperViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is built on first use by create, and the JVM initializes a class only
  // once, so concurrent first calls still share one factory.
  private abstract static class InstanceHolder {
    static final GatekeeperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GatekeeperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
