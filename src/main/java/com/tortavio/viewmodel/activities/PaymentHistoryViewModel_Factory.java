/*
 * Builds PaymentHistoryViewModel instances for Dagger from five providers with no field injection.
 * get() resolves every provider in turn and passes the values to the constructor through
 * newInstance. create() wraps providers in a factory without resolving them. The dependencies are
 * an analytics tracker, member and user repositories, ContentfulAppConfigRepository and
 * NewRelicAttributeManager.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, so no scope or qualifier applies: each constructor
 * parameter is looked up by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryViewModel_Factory implements Factory<PaymentHistoryViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Unlike the permissions factory, member comes before user here, matching this view model's
   * constructor.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public PaymentHistoryViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public PaymentHistoryViewModel get() {
    // One lookup per provider on each call, in the constructor's order: analytics, member, user,
    // app config, attribute manager.
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), contentfulAppConfigRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Stores the providers unchanged; nothing is resolved until get() runs.
   */
  public static PaymentHistoryViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new PaymentHistoryViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, contentfulAppConfigRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from resolved values; since every argument has a distinct type,
   * a swapped argument would fail to compile instead of being passed silently.
   */
  public static PaymentHistoryViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      ContentfulAppConfigRepository contentfulAppConfigRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new PaymentHistoryViewModel(analyticsTracker, memberRepository, userRepository, contentfulAppConfigRepository, newRelicAttributeManager);
  }
}
