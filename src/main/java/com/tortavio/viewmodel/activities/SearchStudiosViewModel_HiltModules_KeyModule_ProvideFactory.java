/*
 * Holds a boolean under the Hilt view-model key-set qualifier for the studio search view model.
 * The value is read from KeyModule.provide() and boxed by get().
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchStudiosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * No new object is made per call; the holder's single instance is returned, so results from
   * repeated create() calls are the same object.
   */
  public static SearchStudiosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchStudiosViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final SearchStudiosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchStudiosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
