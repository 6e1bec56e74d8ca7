/*
 * Exposes ClassesHistoryViewModel's KeyModule flag as a Factory<Boolean>. get() and the static
 * provide() both return the KeyModule value, and create() hands out a single instance created
 * lazily through the InstanceHolder class.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.Factory;

public final class ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassesHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassesHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
