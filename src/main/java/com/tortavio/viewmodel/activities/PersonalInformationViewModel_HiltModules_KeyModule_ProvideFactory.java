/*
 * Supplies the Boolean that adds PersonalInformationViewModel to Hilt's view-model key set, as
 * returned by PersonalInformationViewModel_HiltModules.KeyModule.provide(). The factory keeps no
 * state, so create() shares a single instance.
 */
package com.tortavio.viewmodel.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive result in a Boolean for the Factory<Boolean> contract.
    return provide();
  }

  public static PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PersonalInformationKeyHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class lazily on the first call to create(), so the singleton is built
   * once with no explicit locking.
   */
  private abstract static class PersonalInformationKeyHolder {
    static final PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
