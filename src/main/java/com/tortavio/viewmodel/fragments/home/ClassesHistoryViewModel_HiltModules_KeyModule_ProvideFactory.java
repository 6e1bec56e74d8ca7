package com.tortavio.viewmodel.fragments.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so a single instance is shared. InstanceHolder defers creating it until create()
 * is first called, and class loading makes that thread-safe.
 */
public final class ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with NullPointerException if KeyModule.provide() returns null, so null never reaches the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClassesHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
