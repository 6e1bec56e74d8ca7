/*
 * Supplies the key-set entry for ForceUpgradeViewModel as a Factory<Boolean>; get() and the static
 * provide both defer to the key module's provide.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForceUpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForceUpgradeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single instance created when InstanceHolder is first loaded; the factory has no
    // fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForceUpgradeViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final ForceUpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
