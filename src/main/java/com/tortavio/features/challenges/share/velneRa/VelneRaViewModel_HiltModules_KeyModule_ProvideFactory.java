/*
 * Exposes the KeyModule's constant true as a Factory, all through one shared instance. Both get
 * and the static provide delegate to KeyModule.provide.
 */
package com.tortavio.features.challenges.share.velneRa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class VelneRaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is autoboxed into a Boolean.
    return provide();
  }

  public static VelneRaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same factory on every call; the factory keeps no state, so one instance is
    // enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VelneRaViewModel_HiltModules$KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE only on first access to this holder, and class initialization is
   * thread-safe, so creation is both lazy and safe to reach from several threads.
   */
  private abstract static class InstanceHolder {
    static final VelneRaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelneRaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
