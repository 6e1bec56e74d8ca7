/*
 * Supplies the key-set entry as a Factory<Boolean> by delegating to KeyModule's static provide(),
 * so every get() yields true and nothing else is built.
 */
package com.tortavio.features.calendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result from provide() into a Boolean.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the one shared instance. The holder class delays creating it until create() first
  // runs, and JVM class initialization ensures it is created only once.
  public static CalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarViewModel_HiltModules$KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final CalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
