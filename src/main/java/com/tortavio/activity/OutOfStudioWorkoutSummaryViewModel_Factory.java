/*
 * Builds OutOfStudioWorkoutSummaryViewModel instances for Dagger from three providers: an
 * AnalyticsTracker, a UserRepository and a NewRelicAttributeManager. The static create method
 * wraps the providers in a factory. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor in that fixed argument order.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOfStudioWorkoutSummaryViewModel_Factory implements Factory<OutOfStudioWorkoutSummaryViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public OutOfStudioWorkoutSummaryViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public OutOfStudioWorkoutSummaryViewModel get() {
    // Providers are read on every call, so whether instances are shared or new is decided by the
    // providers' own scoping, and each call may build a separate view model.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static OutOfStudioWorkoutSummaryViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new OutOfStudioWorkoutSummaryViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Static so code already holding the three dependencies can build the view model without
   * providers; the argument order must match the constructor's.
   */
  public static OutOfStudioWorkoutSummaryViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new OutOfStudioWorkoutSummaryViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
