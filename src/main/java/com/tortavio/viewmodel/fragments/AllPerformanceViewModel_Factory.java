/*
 * Builds AllPerformanceViewModel instances for Dagger from eight dependency providers. The
 * constructor only stores the providers. get() asks each provider for a value at call time and
 * passes the results, in constructor order, to newInstance, which calls the view model's
 * constructor. The Context dependency is the one bound under the ApplicationContext qualifier
 * listed on the class, so it resolves to the application context binding rather than any other
 * Context.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import android.content.Context;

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

import ralterex.data.MapLocationRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AllPerformanceViewModel_Factory implements Factory<AllPerformanceViewModel> {
  /**
   * Providers are kept instead of values so nothing is resolved until get(). Whether two get()
   * calls share a dependency object depends on that provider's own scope, not on this factory,
   * which caches nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<MapLocationRepository> mapLocationRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public AllPerformanceViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mapLocationRepositoryProvider = mapLocationRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Each call builds a new view model. The eight provider get() calls run left to right, so a
   * provider that throws stops construction before any later provider is asked.
   */
  @Override
  public AllPerformanceViewModel get() {
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), mapLocationRepositoryProvider.get(), workoutRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It always allocates a
   * fresh factory, unlike the key factories, which hand out one shared instance.
   */
  public static AllPerformanceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MapLocationRepository> mapLocationRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new AllPerformanceViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, mapLocationRepositoryProvider, workoutRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from values already in hand, with no providers involved.
   * Arguments go positionally to AllPerformanceViewModel's constructor, so this order must stay in
   * step with it and with get().
   */
  public static AllPerformanceViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      MemberRepository memberRepository, MapLocationRepository mapLocationRepository,
      MemberWorkoutRepository workoutRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new AllPerformanceViewModel(context, analyticsTracker, userRepository, memberRepository, mapLocationRepository, workoutRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
