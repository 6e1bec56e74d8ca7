/*
 * Dagger factory that builds a VideoActivityViewModel from three providers. create stores the
 * providers in a new factory. get then resolves one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. Every get call constructs a new
 * view model, because nothing here caches the result.
 */
package com.tortavio.video;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoActivityViewModel_Factory implements Factory<VideoActivityViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public VideoActivityViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public VideoActivityViewModel get() {
    // The providers are queried on every call, in the order analytics tracker, user repository,
    // attribute manager, which matches the constructor's parameter order. Whether each call
    // returns a shared or a new object depends on that provider's own binding.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static creation point. It only stores the providers and calls none of them, so no dependency
   * is resolved until get runs.
   */
  public static VideoActivityViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new VideoActivityViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * A caller that already holds the three objects can use this directly.
   */
  public static VideoActivityViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new VideoActivityViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
