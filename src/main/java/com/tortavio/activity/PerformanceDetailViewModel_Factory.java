/*
 * Dagger factory that builds a PerformanceDetailViewModel from five providers. The constructor, or
 * create, only stores the providers. Each get call takes one value from every provider, in the
 * order they are declared, and passes them to newInstance, which calls the view model's
 * constructor. Whether a provider hands back a shared or a new object depends on how the component
 * binds it, not on this class, so two view models built here may share the same repositories.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberWorkoutRepository;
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
public final class PerformanceDetailViewModel_Factory implements Factory<PerformanceDetailViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  public PerformanceDetailViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  /**
   * Returns a new view model on every call; this class keeps no instance, so any reuse has to
   * happen in whatever calls get.
   */
  @Override
  public PerformanceDetailViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), userPreferenceManagerProvider.get(), workoutRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; no null check is made, so a null provider shows up only as a
   * NullPointerException on the first get.
   */
  public static PerformanceDetailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider) {
    return new PerformanceDetailViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, userPreferenceManagerProvider, workoutRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved; the
   * arguments must stay in the constructor's order, and workoutRepository fills its
   * MemberWorkoutRepository parameter.
   */
  public static PerformanceDetailViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager,
      UserPreferenceManager userPreferenceManager, MemberWorkoutRepository workoutRepository) {
    return new PerformanceDetailViewModel(analyticsTracker, userRepository, newRelicAttributeManager, userPreferenceManager, workoutRepository);
  }
}
