/*
 * Contributes a boolean under Hilt's view-model key-set qualifier on behalf of the home studio
 * view model. The value comes from KeyModule.provide(), and get() boxes it.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetHomeStudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory keeps no state, so the holder's one shared instance serves every caller.
   */
  public static SetHomeStudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetHomeStudioViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final SetHomeStudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetHomeStudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
