/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> and shares one stateless instance through a
 * lazily initialised holder.
 */
package com.tortavio.features.velneRa;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VelneRaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the always-true value from provide().
    return provide();
  }

  public static VelneRaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VelneRaViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on first access to this holder, and JVM class initialisation makes that
  // thread-safe.
  private static final class InstanceHolder {
    private static final VelneRaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelneRaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
