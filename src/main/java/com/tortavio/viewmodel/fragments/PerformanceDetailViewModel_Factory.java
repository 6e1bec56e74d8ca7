/*
 * Creates PerformanceDetailViewModel for Dagger from ten providers, one per constructor argument.
 * The providers are stored at construction and resolved only in get(), which reads each in turn
 * and passes the values to newInstance(), where the view model is constructed. Unlike the sheet
 * view model's factory, it takes no ActivityWorkoutsRepository; its only workout repository is
 * MemberWorkoutRepository. Each get() yields a fresh view model, because nothing here caches one.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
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
 * Listing ApplicationContext in the qualifier metadata ties the Context dependency to the
 * application-level binding, and the empty scope metadata leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PerformanceDetailViewModel_Factory implements Factory<PerformanceDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * The field name is shorter than the type, MemberWorkoutRepository. The value becomes the
   * constructor's workoutRepository argument.
   */
  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<AppRatingEventRepository> appRatingEventRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only assigns fields and invokes no provider, so constructing the factory is cheap and any
   * failure in a dependency is deferred until get().
   */
  public PerformanceDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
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
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.appRatingEventRepositoryProvider = appRatingEventRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public PerformanceDetailViewModel get() {
    // Arguments are evaluated left to right, so the ten providers are called in field order. An
    // exception from any of them aborts the call before the constructor runs.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), workoutRepositoryProvider.get(), appRatingEventRepositoryProvider.get(), userPreferenceManagerProvider.get(), wearableRepositoryProvider.get(), firmwareCheckRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. Each call yields a separate factory that holds the
   * given provider objects.
   */
  public static PerformanceDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new PerformanceDetailViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, workoutRepositoryProvider, appRatingEventRepositoryProvider, userPreferenceManagerProvider, wearableRepositoryProvider, firmwareCheckRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from resolved values, bypassing the providers. The parameter
   * order mirrors the constructor, and because every parameter type here differs, a misordered
   * call would not compile.
   */
  public static PerformanceDetailViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      MemberRepository memberRepository, MemberWorkoutRepository workoutRepository,
      AppRatingEventRepository appRatingEventRepository,
      UserPreferenceManager userPreferenceManager, WearableRepository wearableRepository,
      FirmwareCheckRepository firmwareCheckRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new PerformanceDetailViewModel(context, analyticsTracker, userRepository, memberRepository, workoutRepository, appRatingEventRepository, userPreferenceManager, wearableRepository, firmwareCheckRepository, newRelicAttributeManager);
  }
}
