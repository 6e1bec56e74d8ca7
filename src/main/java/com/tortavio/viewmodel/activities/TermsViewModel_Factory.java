/*
 * Builds TermsViewModel instances from four providers for analytics tracking, member data, user
 * data and New Relic attributes. get() resolves each provider and passes the values to
 * newInstance, which calls the view model constructor. The constructor and create only store the
 * providers, so nothing is resolved before get().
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
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public TermsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Each call asks all four providers again and returns a new view model. They are resolved left
   * to right, so the member repository is requested before the user repository, and an exception
   * from one provider skips the rest.
   */
  @Override
  public TermsViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static TermsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new TermsViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * The parameter order matches the TermsViewModel constructor, with the member repository before
   * the user repository, so direct callers must pass them in that order.
   */
  public static TermsViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new TermsViewModel(analyticsTracker, memberRepository, userRepository, newRelicAttributeManager);
  }
}
