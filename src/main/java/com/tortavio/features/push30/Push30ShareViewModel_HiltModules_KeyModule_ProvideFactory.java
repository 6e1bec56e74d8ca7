package com.tortavio.features.push30;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key string; create() always returns one shared instance.
 */
public final class Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null; the literal returned never is.
    return Preconditions.checkNotNullFromProvides(Push30ShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
