package com.tortavio.viewmodel.fragments.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one instance is reused. InstanceHolder creates it on the first create() call, and
 * class initialization makes that thread-safe.
 */
public final class UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if KeyModule.provide() ever returns null, so the set never
   * receives a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpcomingClassesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpcomingClassesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
