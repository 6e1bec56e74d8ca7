/*
 * Builds WorkoutsViewModel instances for Dagger. The factory keeps one Provider per constructor
 * dependency. Each get() asks every provider for a value and passes the six results to
 * newInstance, which invokes the WorkoutsViewModel constructor. The static create() wraps a set of
 * providers in a new factory and does not resolve them. newInstance can also be called directly
 * when the six dependencies are already in hand.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

import android.content.Context;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutsViewModel_Factory implements Factory<WorkoutsViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched only when get()
   * runs and follows its own binding's scope.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<Context> contextProvider;

  public WorkoutsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutsViewModel get() {
    // Each call builds a new WorkoutsViewModel, because the factory caches nothing. The argument
    // order must match the order of the newInstance parameters.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), workoutRepositoryProvider.get(), memberRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), contextProvider.get());
  }

  public static WorkoutsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers, so no dependency is requested until get() is called.
    return new WorkoutsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, workoutRepositoryProvider, memberRepositoryProvider, newRelicAttributeManagerProvider, contextProvider);
  }

  /**
   * Calls the constructor with no providers involved, and the arguments pass through unchanged.
   */
  public static WorkoutsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberWorkoutRepository workoutRepository,
      MemberRepository memberRepository, NewRelicAttributeManager newRelicAttributeManager,
      Context context) {
    return new WorkoutsViewModel(analyticsTracker, userRepository, workoutRepository, memberRepository, newRelicAttributeManager, context);
  }
}
