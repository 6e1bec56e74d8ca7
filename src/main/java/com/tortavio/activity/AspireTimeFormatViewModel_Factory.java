/*
 * Builds AspireTimeFormatViewModel instances from four dependencies: an analytics tracker, user
 * and wearable repositories, and an attribute manager. Their providers arrive through the
 * constructor or create and are kept unresolved. Each get call asks every provider for a value and
 * passes the four results to newInstance, which calls the view model constructor. Since no
 * instance is kept, every get call returns a separate view model.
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
public final class AspireTimeFormatViewModel_Factory implements Factory<AspireTimeFormatViewModel> {
  /**
   * Kept as providers so lookups wait until get is invoked.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Assigns the four providers without calling them.
   */
  public AspireTimeFormatViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Looks up the four dependencies in field order on every call; a failure in any provider
   * propagates and aborts creation.
   */
  @Override
  public AspireTimeFormatViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), wearableRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static AspireTimeFormatViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new AspireTimeFormatViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, wearableRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct constructor path for callers that already hold the four dependencies.
   */
  public static AspireTimeFormatViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, WearableRepository wearableRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new AspireTimeFormatViewModel(analyticsTracker, userRepository, wearableRepository, newRelicAttributeManager);
  }
}
