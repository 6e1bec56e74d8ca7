/*
 * Builds CrossRegionalBillingViewModel instances from four dependencies: an analytics tracker, a
 * user repository, an attribute manager and a member repository. The constructor only stores the
 * providers, and get resolves them one by one before calling newInstance. newInstance invokes the
 * view model constructor with the values in that order, so each get returns a new view model.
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
public final class CrossRegionalBillingViewModel_Factory implements Factory<CrossRegionalBillingViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Parameter order here matches the order get later uses to resolve and pass values. Reordering
   * requires changing the constructor, get, create and newInstance together.
   */
  public CrossRegionalBillingViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CrossRegionalBillingViewModel get() {
    // Lookups run tracker, user repository, attribute manager, member repository. A failure in any
    // of them propagates, and no view model is built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the four providers, with nothing resolved yet.
   */
  public static CrossRegionalBillingViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CrossRegionalBillingViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, memberRepositoryProvider);
  }

  /**
   * Builds the view model immediately from the four given values, without touching any provider.
   */
  public static CrossRegionalBillingViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager,
      MemberRepository memberRepository) {
    return new CrossRegionalBillingViewModel(analyticsTracker, userRepository, newRelicAttributeManager, memberRepository);
  }
}
