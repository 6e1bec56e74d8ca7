/*
 * Supplies, through one shared factory object, the Boolean that
 * BuyClassesViewModel_HiltModules.KeyModule.provide returns, tagged with the qualifier for Hilt's
 * HiltViewModelMap key set.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuyClassesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BuyClassesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BuyClassesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so builds INSTANCE, on the first create
   * call, once and thread-safely.
   */
  private abstract static class InstanceHolder {
    static final BuyClassesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyClassesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
