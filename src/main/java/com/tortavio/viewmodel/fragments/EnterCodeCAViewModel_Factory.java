/*
 * Creates EnterCodeCAViewModel objects from providers of an analytics tracker, a user preference
 * manager, the user repository and a New Relic attribute manager. The constructor and create()
 * store the providers untouched. get() then resolves each one and passes the values to
 * newInstance. No qualifiers apply, as the empty QualifierMetadata shows, so each dependency is
 * matched by its type.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterCodeCAViewModel_Factory implements Factory<EnterCodeCAViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public EnterCodeCAViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Resolves the four providers in the order of the constructor's parameters, with the preference
   * manager second, and returns a new view model each time.
   */
  @Override
  public EnterCodeCAViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userPreferenceManagerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static EnterCodeCAViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new EnterCodeCAViewModel_Factory(analyticsTrackerProvider, userPreferenceManagerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from values already in hand. Parameters pass straight through in the
   * same order, so a change to the view model's constructor needs the same change here and in
   * get().
   */
  public static EnterCodeCAViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserPreferenceManager userPreferenceManager, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new EnterCodeCAViewModel(analyticsTracker, userPreferenceManager, userRepository, newRelicAttributeManager);
  }
}
