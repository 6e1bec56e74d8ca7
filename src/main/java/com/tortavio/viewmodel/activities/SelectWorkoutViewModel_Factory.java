/*
 * Assembles a workout selection view model, one new instance per get(), from analytics, user,
 * wearable, member workout and attribute-manager dependencies. The providers come in through the
 * public constructor or create(), are kept in final fields and are queried only inside get().
 * newInstance() holds the only constructor call, so get() and direct callers build the view model
 * the same way.
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.analytics.NewRelicAttributeManager;
import analytics2.AnalyticsTracker;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectWorkoutViewModel_Factory implements Factory<SelectWorkoutViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  /**
   * Supplies the view model's fourth constructor argument; get() reads it after the wearable
   * repository and before the attribute manager.
   */
  private final Provider<MemberWorkoutRepository> workoutsRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SelectWorkoutViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public SelectWorkoutViewModel get() {
    // Each get() call queries all five providers again, so two view models from one factory share
    // a dependency only if its provider returns the same object twice.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), workoutsRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SelectWorkoutViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SelectWorkoutViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, workoutsRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Pure pass-through: no null checks or defaults are applied, so whatever the caller passes,
   * including null, reaches the view model constructor unchanged.
   */
  public static SelectWorkoutViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      MemberWorkoutRepository workoutsRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SelectWorkoutViewModel(analyticsTracker, userRepository, wearableRepository, workoutsRepository, newRelicAttributeManager);
  }
}
