/*
 * Builds BuyConfirmationViewModel objects from three dependencies: an analytics tracker, a user
 * repository and an attribute manager. The constructor only stores the providers, and nothing is
 * resolved until get is called. get pulls one value from each provider and passes them to
 * newInstance. Each get call constructs a fresh view model, while whether the dependencies
 * themselves are shared depends on the providers passed in.
 */
package com.tortavio.viewmodel.activities;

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
public final class BuyConfirmationViewModel_Factory implements Factory<BuyConfirmationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public BuyConfirmationViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public BuyConfirmationViewModel get() {
    // The providers are queried left to right: tracker, user repository, attribute manager. If any
    // get throws, no view model is built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static BuyConfirmationViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new BuyConfirmationViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Static entry point that builds the view model from values already resolved, bypassing the
   * providers.
   */
  public static BuyConfirmationViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new BuyConfirmationViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
