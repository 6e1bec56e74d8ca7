/*
 * Builds RatingConfirmationViewModel instances for Dagger from three providers: an analytics
 * tracker, the user repository and NewRelicAttributeManager. get() resolves each provider once per
 * call and passes the values to the constructor through newInstance, with no field injection
 * afterwards.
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

/**
 * Empty metadata: no scope or qualifier, so each parameter is bound by type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingConfirmationViewModel_Factory implements Factory<RatingConfirmationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public RatingConfirmationViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public RatingConfirmationViewModel get() {
    // Three lookups per call, in constructor order; each call yields a new view model.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Stores the three providers without resolving them.
   */
  public static RatingConfirmationViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new RatingConfirmationViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds directly from resolved values, in the order of RatingConfirmationViewModel's
   * constructor.
   */
  public static RatingConfirmationViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new RatingConfirmationViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
