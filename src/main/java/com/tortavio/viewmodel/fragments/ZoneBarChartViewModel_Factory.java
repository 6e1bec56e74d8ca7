/*
 * Builds a ZoneBarChartViewModel from a SavedStateHandle. get() takes the handle from the stored
 * provider, while newInstance takes a handle passed in directly.
 */
package com.tortavio.viewmodel.fragments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoneBarChartViewModel_Factory implements Factory<ZoneBarChartViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  public ZoneBarChartViewModel_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public ZoneBarChartViewModel get() {
    // Asks the provider for a handle on every call and returns a new view model each time, so this
    // factory caches nothing.
    return newInstance(stateProvider.get());
  }

  public static ZoneBarChartViewModel_Factory create(Provider<SavedStateHandle> stateProvider) {
    return new ZoneBarChartViewModel_Factory(stateProvider);
  }

  public static ZoneBarChartViewModel newInstance(SavedStateHandle state) {
    return new ZoneBarChartViewModel(state);
  }
}
