/*
 * Supplies the Boolean that puts RatingFragmentViewModel into Hilt's view-model key set by
 * delegating to the KeyModule's provide(). create() returns a single shared instance, built lazily
 * through a nested holder class.
 */
package com.tortavio.fragment.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatingFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final RatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
