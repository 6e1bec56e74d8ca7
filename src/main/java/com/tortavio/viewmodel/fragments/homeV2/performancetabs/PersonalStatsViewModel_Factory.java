/*
 * Builds PersonalStatsViewModel instances from six providers: analytics tracking, the user, member
 * and member workout repositories, user preferences and New Relic attributes. The constructor or
 * create keeps the providers unresolved. Each get resolves them and routes the results through
 * newInstance into the view model constructor, in the same order.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata leave the binding without a scope, so the factory itself
 * caches nothing between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalStatsViewModel_Factory implements Factory<PersonalStatsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Holds the member workout repository provider, which is passed fourth, between the member
   * repository and the preference manager.
   */
  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public PersonalStatsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Each call resolves all six providers afresh, left to right. If one throws, the later ones are
   * not asked and no view model is built. Whether repository objects are shared across calls
   * depends on each provider's scope.
   */
  @Override
  public PersonalStatsViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), workoutRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Same as calling the constructor; wiring a graph through this resolves no dependency until get.
   */
  public static PersonalStatsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new PersonalStatsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, workoutRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets a caller holding the six resolved objects build the view model with no providers
   * involved. The argument order must match the constructor it forwards to.
   */
  public static PersonalStatsViewModel newInstance(AnalyticsTracker analyticsTrackerProvider,
      UserRepository userRepositoryProvider, MemberRepository memberRepositoryProvider,
      MemberWorkoutRepository workoutRepositoryProvider,
      UserPreferenceManager userPreferenceManagerProvider,
      NewRelicAttributeManager newRelicAttributeManagerProvider) {
    return new PersonalStatsViewModel(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, workoutRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }
}
