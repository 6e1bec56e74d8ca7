/*
 * Supplies the Boolean that Hilt files under HiltViewModelMap.KeySet for EditCalendarViewModel.
 * get() and provide() both return the value from
 * EditCalendarViewModel_HiltModules.KeyModule.provide().
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on the first call to create(), so all callers share one factory.
   */
  private static final class InstanceHolder {
    static final EditCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
