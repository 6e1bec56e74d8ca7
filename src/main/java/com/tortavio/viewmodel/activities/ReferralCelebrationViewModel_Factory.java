/*
 * Builds a fresh referral celebration view model each time get() is called, using an analytics
 * tracker, a user repository and an attribute manager taken from the three providers captured at
 * construction. create() and the public constructor only store the providers, while newInstance()
 * skips them and takes dependencies that are already built.
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.analytics.NewRelicAttributeManager;
import analytics2.AnalyticsTracker;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralCelebrationViewModel_Factory implements Factory<ReferralCelebrationViewModel> {
  /**
   * The providers are stored instead of their values, so nothing is resolved until get() runs;
   * whether repeated calls share dependency objects depends on how each provider is scoped.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public ReferralCelebrationViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public ReferralCelebrationViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order, and
    // a provider that throws aborts the call before the view model exists.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static ReferralCelebrationViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new ReferralCelebrationViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  public static ReferralCelebrationViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new ReferralCelebrationViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
