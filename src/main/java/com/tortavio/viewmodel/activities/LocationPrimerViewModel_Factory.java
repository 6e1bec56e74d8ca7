/*
 * Builds LocationPrimerViewModel objects from four providers: an analytics tracker, a user
 * preference manager, a user repository and a New Relic attribute manager. The constructor or
 * create stores them. Each get resolves them in that order and passes the values to newInstance,
 * which calls the view model constructor.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers are recorded, so the factory holds no built view model and each get
 * builds another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPrimerViewModel_Factory implements Factory<LocationPrimerViewModel> {
  // Field order matches constructor order. Unlike the repository-first layouts elsewhere in this
  // package, the preference manager comes second here and the user repository third.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public LocationPrimerViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  // Providers are queried left to right on every call, starting with the tracker. An exception
  // from one stops the later lookups. Because the four types differ, reordering the arguments
  // breaks compilation instead of misassigning a dependency.
  @Override
  public LocationPrimerViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userPreferenceManagerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  // Static form of the constructor that keeps the same four-provider order.
  public static LocationPrimerViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new LocationPrimerViewModel_Factory(analyticsTrackerProvider, userPreferenceManagerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  // Creates the view model from already resolved objects in the order tracker, preferences, user
  // repository, New Relic manager.
  public static LocationPrimerViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserPreferenceManager userPreferenceManager, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new LocationPrimerViewModel(analyticsTracker, userPreferenceManager, userRepository, newRelicAttributeManager);
  }
}
