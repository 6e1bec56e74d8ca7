/*
 * Builds PerformanceDetailSheetViewModel for Dagger from eleven dependency providers held in final
 * fields. The constructor, or the static create(), only stores the providers, and nothing is
 * resolved until get(). That method asks each provider in field order and hands the results to
 * newInstance(), which calls the view model constructor. The qualifier metadata shows the Context
 * comes from the binding qualified as the application context. Every get() constructs a new view
 * model, since neither the factory nor newInstance() keeps one.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.ActivityWorkoutsRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

/**
 * The empty scope metadata leaves the binding unscoped. Only ApplicationContext is listed as a
 * qualifier, so of the eleven dependencies only the Context is chosen by a qualifier, and the rest
 * match by type alone.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PerformanceDetailSheetViewModel_Factory implements Factory<PerformanceDetailSheetViewModel> {
  /**
   * Supplies the application-qualified Context. Holding the provider rather than a Context defers
   * the lookup until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * This field and the next hold different repository types, ActivityWorkoutsRepository and
   * MemberWorkoutRepository. Mixing them up in the argument lists below would fail to compile
   * rather than wire in the wrong repository.
   */
  private final Provider<ActivityWorkoutsRepository> activityWorkoutRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<AppRatingEventRepository> appRatingEventRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs no dependencies.
   * A null provider is not checked here; it only surfaces when get() dereferences it.
   */
  public PerformanceDetailSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ActivityWorkoutsRepository> activityWorkoutRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.activityWorkoutRepositoryProvider = activityWorkoutRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.appRatingEventRepositoryProvider = appRatingEventRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public PerformanceDetailSheetViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the later ones are never asked and no view model is built.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), activityWorkoutRepositoryProvider.get(), workoutRepositoryProvider.get(), appRatingEventRepositoryProvider.get(), userPreferenceManagerProvider.get(), wearableRepositoryProvider.get(), firmwareCheckRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call, unlike the key
   * factories in this package, whose create() hands back one shared instance.
   */
  public static PerformanceDetailSheetViewModel_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ActivityWorkoutsRepository> activityWorkoutRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new PerformanceDetailSheetViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, activityWorkoutRepositoryProvider, workoutRepositoryProvider, appRatingEventRepositoryProvider, userPreferenceManagerProvider, wearableRepositoryProvider, firmwareCheckRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without any
   * providers. The parameter order must match the PerformanceDetailSheetViewModel constructor
   * exactly.
   */
  public static PerformanceDetailSheetViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      MemberRepository memberRepository, ActivityWorkoutsRepository activityWorkoutRepository,
      MemberWorkoutRepository workoutRepository,
      AppRatingEventRepository appRatingEventRepository,
      UserPreferenceManager userPreferenceManager, WearableRepository wearableRepository,
      FirmwareCheckRepository firmwareCheckRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new PerformanceDetailSheetViewModel(context, analyticsTracker, userRepository, memberRepository, activityWorkoutRepository, workoutRepository, appRatingEventRepository, userPreferenceManager, wearableRepository, firmwareCheckRepository, newRelicAttributeManager);
  }
}
