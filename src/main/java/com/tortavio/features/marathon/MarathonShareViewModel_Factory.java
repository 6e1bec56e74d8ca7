/*
 * Builds MarathonShareViewModel instances for Dagger from five providers kept in final fields.
 * Each get() call takes one value from every provider and passes them to newInstance in
 * constructor order. newInstance then calls the view model's constructor directly. create() wires
 * a factory from providers, and newInstance serves callers that already hold resolved
 * dependencies.
 */
package com.tortavio.features.marathon;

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
public final class MarathonShareViewModel_Factory implements Factory<MarathonShareViewModel> {
  // Nothing is fetched from these providers until get() runs, so whether each call sees a new or a
  // shared dependency depends on that dependency's binding scope.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Only stores the providers; it resolves nothing, so building the factory has no side effects on
  // the dependencies.
  public MarathonShareViewModel_Factory(Provider<SavedStateHandle> stateProvider,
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
  public MarathonShareViewModel get() {
    // Every call builds a new view model, querying the five providers left to right; an exception
    // from any provider stops construction there.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  // Equivalent to the constructor; provided as the static entry point for wiring this factory.
  public static MarathonShareViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new MarathonShareViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  // Skips the providers entirely, so the arguments go to the constructor exactly as given.
  public static MarathonShareViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new MarathonShareViewModel(state, analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
