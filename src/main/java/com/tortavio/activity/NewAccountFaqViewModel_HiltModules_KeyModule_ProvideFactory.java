/*
 * Supplies the Boolean that Hilt binds under its view-model key set qualifier for
 * NewAccountFaqViewModel; get delegates to the key module's provide method.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewAccountFaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewAccountFaqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first use, so every create call shares one factory
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewAccountFaqViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final NewAccountFaqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAccountFaqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
