/*
 * Builds EditCalendarViewModel objects from five stored providers. Each get() reads all five
 * providers and passes the values to newInstance in constructor order, and newInstance calls the
 * view model constructor. Unlike the other view model factories here, the user repository comes
 * first and the tracker second, so arguments must follow this class's own order. create() builds a
 * factory from providers, and newInstance skips the providers altogether.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarDataSource;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named, so each get() yields a new view model and no instance is kept.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditCalendarViewModel_Factory implements Factory<EditCalendarViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  /**
   * Although the name says repository, the provider yields a CalendarDataSource, and newInstance
   * hands that value to the view model.
   */
  private final Provider<CalendarDataSource> calendarRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public EditCalendarViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CalendarDataSource> calendarRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Reads the user repository, the tracker, the preference manager, the calendar data source and
   * the attribute manager, in that order, then builds a new view model from them.
   */
  @Override
  public EditCalendarViewModel get() {
    return newInstance(userRepositoryProvider.get(), analyticsTrackerProvider.get(), userPreferenceManagerProvider.get(), calendarRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory each time and does not check the providers.
   */
  public static EditCalendarViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CalendarDataSource> calendarRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new EditCalendarViewModel_Factory(userRepositoryProvider, analyticsTrackerProvider, userPreferenceManagerProvider, calendarRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Forwards all five arguments directly to the constructor, with no checks and nothing added.
   */
  public static EditCalendarViewModel newInstance(UserRepository userRepository,
      AnalyticsTracker analyticsTracker, UserPreferenceManager userPreferenceManager,
      CalendarDataSource calendarRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new EditCalendarViewModel(userRepository, analyticsTracker, userPreferenceManager, calendarRepository, newRelicAttributeManager);
  }
}
