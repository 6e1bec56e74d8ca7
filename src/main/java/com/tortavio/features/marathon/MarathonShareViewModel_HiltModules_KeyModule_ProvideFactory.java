/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> and shares a single stateless instance
 * through a lazily initialised holder.
 */
package com.tortavio.features.marathon;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the always-true value from provide().
    return provide();
  }

  public static MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarathonShareViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is not built until create() first touches this holder, and JVM class initialisation
  // makes that step thread-safe.
  private static final class InstanceHolder {
    private static final MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
