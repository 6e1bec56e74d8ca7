/*
 * Builds Push30ShareViewModel objects for the dependency graph from four providers: a
 * SavedStateHandle, an analytics tracker, a user repository and a NewRelic attribute manager. The
 * constructor only stores the providers, and get() resolves them when a view model is requested.
 * create() builds the factory, and newInstance builds the view model directly from concrete
 * values.
 */
package com.tortavio.features.push30;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Push30ShareViewModel_Factory implements Factory<Push30ShareViewModel> {
  /**
   * Read only inside get(), so the handle is obtained when each view model is built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public Push30ShareViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public Push30ShareViewModel get() {
    // Values are fetched in constructor parameter order, and every call constructs a new
    // Push30ShareViewModel.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static Push30ShareViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new Push30ShareViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip providers entirely.
   */
  public static Push30ShareViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new Push30ShareViewModel(state, analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
