/*
 * Supplies the key-set entry for DeveloperSettingsViewModel as a Factory<Boolean>; get() boxes the
 * result of the static provide, which defers to the key module's provide and so yields true.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The nested holder class is loaded once on first use, so all create() calls share one
    // instance of this stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeveloperSettingsViewModel_HiltModules$KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
