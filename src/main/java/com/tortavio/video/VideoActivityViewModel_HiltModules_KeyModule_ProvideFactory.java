/*
 * Dagger factory for a Boolean marker bound under the HiltViewModelMap KeySet qualifier. Both get
 * and provide return whatever VideoActivityViewModel_HiltModules.KeyModule.provide returns.
 */
package com.tortavio.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the one shared factory is built when InstanceHolder is first initialized, which
   * happens on the first create call. A single instance is enough because the factory holds no
   * state.
   */
  private static final class InstanceHolder {
    private static final VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
