/*
 * Makes CreditCardViewModel instances from five dependencies: an analytics tracker, user, member
 * and person repositories, and an attribute manager. Providers are held unresolved by the
 * constructor. get asks each one for a value and hands the results to newInstance, which forwards
 * them to the view model constructor in the same position. A new view model is produced per get
 * call, and any sharing of the repositories is decided by the providers.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.PersonRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Keeps the providers for later. The constructor performs no lookup, so building the factory
   * cannot fail on a missing dependency.
   */
  public CreditCardViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // The five lookups happen left to right, with the tracker first and the attribute manager
    // last. The first provider that throws ends the call with no view model created.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), personRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers.
   */
  public static CreditCardViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new CreditCardViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, personRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependency values.
   */
  public static CreditCardViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      PersonRepository personRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new CreditCardViewModel(analyticsTracker, userRepository, memberRepository, personRepository, newRelicAttributeManager);
  }
}
