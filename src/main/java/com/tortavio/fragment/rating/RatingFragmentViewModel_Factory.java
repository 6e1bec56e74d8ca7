/*
 * Builds RatingFragmentViewModel instances for Dagger from three stored Providers: an analytics
 * tracker, a user repository and an attribute manager. Each get() call reads every provider once
 * and hands the values to newInstance, which calls the view model constructor in the same order.
 * Sharing between view models therefore depends on how each provider is scoped.
 */
package com.tortavio.fragment.rating;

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
public final class RatingFragmentViewModel_Factory implements Factory<RatingFragmentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public RatingFragmentViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Builds a new view model on every call, because nothing is cached in this factory.
   */
  @Override
  public RatingFragmentViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static RatingFragmentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new RatingFragmentViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Passes its arguments directly to the view model constructor; it can be used without any
   * providers.
   */
  public static RatingFragmentViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new RatingFragmentViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
