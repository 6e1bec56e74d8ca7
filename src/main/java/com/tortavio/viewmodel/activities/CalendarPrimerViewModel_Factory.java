/*
 * Creates CalendarPrimerViewModel instances from five dependencies: an analytics tracker, user and
 * calendar repositories, a user preference manager and an attribute manager. The providers are
 * stored at construction and queried only inside get, so building the factory resolves nothing.
 * get hands the five resolved values to newInstance, which calls the view model's constructor in
 * the same positional order. Every call yields a new view model.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarRepository;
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
public final class CalendarPrimerViewModel_Factory implements Factory<CalendarPrimerViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only stores the providers. Each must be non-null, because get dereferences all five.
   */
  public CalendarPrimerViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public CalendarPrimerViewModel get() {
    // The five get calls run left to right, so the tracker is resolved first and the attribute
    // manager last. An exception from any one stops construction before the view model exists.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), calendarRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-module factories, which share one
   * instance.
   */
  public static CalendarPrimerViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new CalendarPrimerViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, calendarRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct constructor call for callers that already hold all five dependencies, with no provider
   * lookup.
   */
  public static CalendarPrimerViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      CalendarRepository calendarRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new CalendarPrimerViewModel(analyticsTracker, userRepository, userPreferenceManager, calendarRepository, newRelicAttributeManager);
  }
}
