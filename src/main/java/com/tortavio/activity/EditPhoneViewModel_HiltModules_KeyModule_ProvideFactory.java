/*
 * Supplies the Boolean that Hilt files under HiltViewModelMap.KeySet for EditPhoneViewModel. get()
 * and provide() both return EditPhoneViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first call to create(), so every caller shares one factory.
   */
  private static final class InstanceHolder {
    static final EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
