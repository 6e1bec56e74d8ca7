/*
 * Dagger factory for the key-set entry: get boxes the result of provide, which forwards to the
 * KeyModule method and so always yields true. create returns one shared instance kept in a nested
 * holder class. The JVM builds that instance when create first touches the holder, and class setup
 * runs once even across threads.
 */
package com.tortavio.features.challenges.share.mayhem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MayhemShareViewModel_HiltModules$KeyModule.provide();
  }

  /**
   * A separate holder class delays creating the instance until create is first called, instead of
   * when this factory class loads.
   */
  private abstract static class InstanceHolder {
    static final MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
