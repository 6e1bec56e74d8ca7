/*
 * Supplies the Boolean that enters OutOfStudioViewModel into Hilt's view-model key set, read from
 * OutOfStudioViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so create()
 * hands out one shared instance.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OutOfStudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static OutOfStudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OutOfStudioKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return OutOfStudioViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is built lazily, exactly
   * once, and without explicit locking.
   */
  private abstract static class OutOfStudioKeyHolder {
    static final OutOfStudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutOfStudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
