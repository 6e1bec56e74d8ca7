/*
 * Builds ForceUpgradeViewModel from four dependencies. get() resolves each stored provider in
 * field order and passes the values to newInstance, which calls the view model's constructor, so
 * every call yields a fresh view model.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpgradeViewModel_Factory implements Factory<ForceUpgradeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only stores the four providers; none of them is called until get().
   */
  public ForceUpgradeViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public ForceUpgradeViewModel get() {
    // Left-to-right argument evaluation fixes the order the providers run in; a failure in one
    // prevents the later calls and the construction.
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Creates a new factory on each call; it holds no state beyond the providers it is given.
   */
  public static ForceUpgradeViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new ForceUpgradeViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from values the caller already has, bypassing providers; the argument
   * order must match ForceUpgradeViewModel's constructor.
   */
  public static ForceUpgradeViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new ForceUpgradeViewModel(analyticsTracker, memberRepository, userRepository, newRelicAttributeManager);
  }
}
