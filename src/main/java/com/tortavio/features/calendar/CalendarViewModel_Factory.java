/*
 * Builds CalendarViewModel instances for Dagger from five providers: the SavedStateHandle, the
 * AnalyticsTracker, the UserRepository, the ActivityWorkoutsRepository and the
 * NewRelicAttributeManager. The constructor or create() stores the providers without calling them.
 * Each get() calls all five in field order and passes the results to newInstance, which calls the
 * CalendarViewModel constructor, so every get() returns a new view model. The parameter lists
 * share one order, with the SavedStateHandle first here rather than last as in the booking
 * factory.
 */
package com.tortavio.features.calendar;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.ActivityWorkoutsRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Holds an ActivityWorkoutsRepository provider under the name workoutRepositoryProvider;
  // newInstance receives its instance fourth.
  private final Provider<ActivityWorkoutsRepository> workoutRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public CalendarViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityWorkoutsRepository> workoutRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  // Evaluates the providers left to right. If userRepositoryProvider, the third, throws, the state
  // and analytics providers have already been called, the last two are not, and no view model is
  // built.
  @Override
  public CalendarViewModel get() {
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), workoutRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ActivityWorkoutsRepository> workoutRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new CalendarViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, workoutRepositoryProvider, newRelicAttributeManagerProvider);
  }

  // Takes ready instances and passes them by position to the CalendarViewModel constructor, with
  // no checks of its own.
  public static CalendarViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      ActivityWorkoutsRepository workoutRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new CalendarViewModel(state, analyticsTracker, userRepository, workoutRepository, newRelicAttributeManager);
  }
}
