/*
 * Supplies KeyModule's constant true to the graph, with get() boxing the value from the static
 * provide() delegate.
 */
package com.tortavio.features.mayhem;

import dagger.internal.Factory;

/**
 * Stateless factory for the key-set entry; create() always hands back one shared instance.
 */
public final class MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MayhemShareViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE on the first create() call, and JVM class initialization
   * makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MayhemShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
