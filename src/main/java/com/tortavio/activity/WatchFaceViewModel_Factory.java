/*
 * Dagger factory that builds a WatchFaceViewModel from four providers. Unlike the other view model
 * factories here, the wearable repository comes first, followed by the analytics tracker, user
 * repository and attribute manager. Each get call resolves all four in that order and passes them
 * to newInstance, which calls the constructor.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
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
public final class WatchFaceViewModel_Factory implements Factory<WatchFaceViewModel> {
  /**
   * Held as providers so each dependency is resolved only when get runs.
   */
  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public WatchFaceViewModel_Factory(Provider<WearableRepository> wearableRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Returns a new view model on each call; nothing is kept in the factory.
   */
  @Override
  public WatchFaceViewModel get() {
    return newInstance(wearableRepositoryProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; a null provider is not caught here and fails only at get.
   */
  public static WatchFaceViewModel_Factory create(
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WatchFaceViewModel_Factory(wearableRepositoryProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from already resolved values; the wearable repository must come first to
   * match the constructor.
   */
  public static WatchFaceViewModel newInstance(WearableRepository wearableRepository,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new WatchFaceViewModel(wearableRepository, analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
