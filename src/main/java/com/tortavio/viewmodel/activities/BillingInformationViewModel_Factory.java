/*
 * Dagger factory that builds a BillingInformationViewModel from four providers: analytics tracker,
 * user repository, member repository and attribute manager. create or the constructor stores them
 * unresolved. get resolves each provider once per call and hands the four results to newInstance,
 * which calls the constructor, so each get creates a separate view model.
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
public final class BillingInformationViewModel_Factory implements Factory<BillingInformationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Only assigns the four providers. None is called here, so a provider whose dependency cannot
   * yet be created fails only when get runs.
   */
  public BillingInformationViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public BillingInformationViewModel get() {
    // The order tracker, user repository, member repository, attribute manager must match the
    // BillingInformationViewModel constructor. The two repository types differ, so a misordering
    // would be a compile error rather than a silent swap.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static creation point returning a new factory that wraps the given providers.
   */
  public static BillingInformationViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new BillingInformationViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model from four already-resolved objects, without touching any provider.
   */
  public static BillingInformationViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new BillingInformationViewModel(analyticsTracker, userRepository, memberRepository, newRelicAttributeManager);
  }
}
