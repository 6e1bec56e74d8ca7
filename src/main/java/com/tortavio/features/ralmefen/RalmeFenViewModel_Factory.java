/*
 * Builds RalmeFenViewModel instances for Dagger from five providers kept in final fields. Each
 * get() call takes one value from every provider and passes them to newInstance in constructor
 * order. newInstance then calls the view model's constructor directly. create() wires a factory
 * from providers, and newInstance serves callers that already hold resolved dependencies.
 */
package com.tortavio.features.ralmefen;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalmeFenViewModel_Factory implements Factory<RalmeFenViewModel> {
  // These providers are only queried inside get(), so each view model receives whatever instance
  // the binding's scope yields at that moment.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Only stores the providers; no dependency is resolved while the factory is built.
  public RalmeFenViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public RalmeFenViewModel get() {
    // Every call builds a new view model, querying the providers left to right; if any provider
    // throws, construction stops there.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  // Equivalent to the constructor; serves as the static way to wire this factory.
  public static RalmeFenViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new RalmeFenViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  // Skips the providers, so the arguments go to the constructor exactly as given.
  public static RalmeFenViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new RalmeFenViewModel(state, analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
