/*
 * Dagger Factory<Boolean> over the UpcomingClassesViewModel KeyModule flag. get() boxes the true
 * value returned by provide(), and create() always returns the same instance, built once by the
 * JVM when InstanceHolder is first used.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.Factory;

public final class UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpcomingClassesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
