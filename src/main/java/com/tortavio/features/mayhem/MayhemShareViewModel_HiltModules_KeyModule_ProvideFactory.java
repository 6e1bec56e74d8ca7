package com.tortavio.features.mayhem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string; create() always hands back one shared instance.
 */
public final class MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null; the literal it returns never is.
    return Preconditions.checkNotNullFromProvides(MayhemShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
