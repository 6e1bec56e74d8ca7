/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. create() always returns one shared
 * instance, and get() boxes the constant true from provide().
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import dagger.internal.Factory;

public final class WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the singleton until create() first runs, and JVM class
   * initialization makes that a one-time construction.
   */
  private static final class InstanceHolder {
    private static final WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
