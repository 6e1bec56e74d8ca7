/*
 * Supplies the HiltViewModelMap.KeySet Boolean for SettingsFragmentViewModel. provide() reads it
 * from the key module, get() boxes it, and create() returns one shared factory.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on first access from create(), creating INSTANCE lazily and exactly
   * once without explicit locking.
   */
  private abstract static class InstanceHolder {
    static final SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
