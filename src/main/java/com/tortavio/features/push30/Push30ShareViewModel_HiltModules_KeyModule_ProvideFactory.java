/*
 * Supplies KeyModule's constant true to the graph, with get() boxing the value from the static
 * provide() delegate.
 */
package com.tortavio.features.push30;

import dagger.internal.Factory;

/**
 * Stateless factory for the key-set entry; create() always returns one shared instance.
 */
public final class Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Push30ShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE on the first create() call, and JVM class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Push30ShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
