/*
 * Builds TreadmillPerformanceViewModel instances for Dagger. The constructor or create() stores
 * six Providers. Each get() call then pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the view model constructor directly. Because
 * get() asks the providers again on every call, whether two view models share a repository or
 * tracker depends on how each provider is scoped, not on this factory. newInstance can also be
 * called on its own when the six dependencies are already at hand, with no providers involved.
 */
package com.tortavio.fragment.performanceDetail;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreadmillPerformanceViewModel_Factory implements Factory<TreadmillPerformanceViewModel> {
  /**
   * The six providers are final and set once in the constructor; the order in which get() reads
   * them matches the newInstance parameter order.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public TreadmillPerformanceViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Builds a new view model on every call, because nothing is cached in this factory.
   */
  @Override
  public TreadmillPerformanceViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), workoutRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; it returns a fresh factory on each call rather than a
   * shared one.
   */
  public static TreadmillPerformanceViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new TreadmillPerformanceViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, workoutRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order, with no null
   * checks of its own.
   */
  public static TreadmillPerformanceViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberWorkoutRepository workoutRepository,
      MemberRepository memberRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new TreadmillPerformanceViewModel(analyticsTracker, userRepository, workoutRepository, memberRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
