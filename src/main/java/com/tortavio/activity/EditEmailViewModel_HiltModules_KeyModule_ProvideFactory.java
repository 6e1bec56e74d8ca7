/*
 * Supplies the Boolean that Hilt files under HiltViewModelMap.KeySet for EditEmailViewModel. Both
 * get() and provide() delegate to EditEmailViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized once, on the first call to create(), so every caller gets the same
   * factory.
   */
  private static final class InstanceHolder {
    static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
