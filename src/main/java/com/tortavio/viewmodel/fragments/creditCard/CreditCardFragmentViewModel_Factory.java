/*
 * Assembles a CreditCardFragmentViewModel from four dependencies: an analytics tracker, a user
 * repository, a member repository and an attribute manager. The constructor and create() only keep
 * the providers. get() resolves all four and hands them to newInstance, which calls the view model
 * constructor. The factory holds no other state, so one factory can serve any number of get()
 * calls.
 */
package com.tortavio.viewmodel.fragments.creditCard;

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
public final class CreditCardFragmentViewModel_Factory implements Factory<CreditCardFragmentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public CreditCardFragmentViewModel_Factory(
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
  public CreditCardFragmentViewModel get() {
    // Resolves the providers in declaration order on every call and returns a new view model each
    // time. If any provider throws, the ones before it have already run and no view model is
    // built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static CreditCardFragmentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // Stores the providers without calling get() on them, so no dependency is created until the
    // factory's own get() runs.
    return new CreditCardFragmentViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, newRelicAttributeManagerProvider);
  }

  public static CreditCardFragmentViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    // The argument order follows the constructor: tracker, user repository, member repository,
    // attribute manager.
    return new CreditCardFragmentViewModel(analyticsTracker, userRepository, memberRepository, newRelicAttributeManager);
  }
}
