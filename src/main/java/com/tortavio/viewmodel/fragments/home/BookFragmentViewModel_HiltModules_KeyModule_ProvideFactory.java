/*
 * Wraps the KeyModule provide() method as a Dagger Factory<Boolean>: get() boxes its fixed true
 * result, and create() returns one shared instance held in a nested class that the JVM initializes
 * on first access.
 */
package com.tortavio.viewmodel.fragments.home;

import dagger.internal.Factory;

public final class BookFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
