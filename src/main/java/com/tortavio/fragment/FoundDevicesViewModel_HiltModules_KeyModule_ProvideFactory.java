/*
 * Wraps the key-set provide() of FoundDevicesViewModel_HiltModules.KeyModule as a
 * Factory<Boolean>, and get() and provide() both forward to it. Having no fields, the factory is
 * shared through create(), which returns the one InstanceHolder instance created when that holder
 * class is first used.
 */
package com.tortavio.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FoundDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FoundDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FoundDevicesViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final FoundDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoundDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
