/*
 * Builds a ShopViewModel from three dependencies. On each call, get() reads the analytics tracker
 * provider and then the two repository providers, in that order, and hands the values to
 * newInstance, which calls the view model constructor. Each get() therefore returns a new view
 * model, and the factory keeps no state besides the three providers.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs;

import analytics2.AnalyticsTracker;

import com.tortavio.data.UserRepository;
import com.tortavio.data.contentful.ContentfulRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShopViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShopViewModel get() {
    // If any of the three providers throws, the exception propagates and no view model is made.
    return newInstance(analyticsTrackerProvider.get(), contentfulRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ShopViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShopViewModel_Factory(analyticsTrackerProvider, contentfulRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies; the values are
   * matched to the constructor by position.
   */
  public static ShopViewModel newInstance(AnalyticsTracker analyticsTracker,
      ContentfulRepository contentfulRepository, UserRepository userRepository) {
    return new ShopViewModel(analyticsTracker, contentfulRepository, userRepository);
  }
}
