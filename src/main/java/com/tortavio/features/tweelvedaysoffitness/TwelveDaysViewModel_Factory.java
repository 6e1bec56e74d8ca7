/*
 * Builds TwelveDaysViewModel objects for the dependency graph from four providers: a
 * SavedStateHandle, an analytics tracker, a user repository and a NewRelic attribute manager. The
 * constructor only stores the providers, and get() resolves them when a view model is requested.
 * create() builds the factory, and newInstance builds the view model directly from concrete
 * values.
 */
package com.tortavio.features.tweelvedaysoffitness;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwelveDaysViewModel_Factory implements Factory<TwelveDaysViewModel> {
  /**
   * Read only inside get(), so the handle is obtained when each view model is built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public TwelveDaysViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public TwelveDaysViewModel get() {
    // Values are fetched in constructor parameter order, and every call constructs a new
    // TwelveDaysViewModel.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static TwelveDaysViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new TwelveDaysViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip providers entirely.
   */
  public static TwelveDaysViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new TwelveDaysViewModel(state, analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
