/*
 * Dagger factory that builds AdditionalInformationViewModel from four providers: an analytics
 * tracker, user and member repositories, and a New Relic attribute manager. The static create
 * method stores the providers. Each get call resolves all four and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.tortavio.additionalinfo;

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
public final class AdditionalInformationViewModel_Factory implements Factory<AdditionalInformationViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public AdditionalInformationViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // The providers are only stored here, so no dependency is resolved until get runs.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public AdditionalInformationViewModel get() {
    // The arguments follow the constructor's parameter order: tracker, user repository, member
    // repository, attribute manager. Each call builds a new view model, so callers needing one
    // shared instance must keep it themselves.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static AdditionalInformationViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // This static entry point only calls the constructor, which lets Dagger wiring build the
    // factory without naming its constructor directly.
    return new AdditionalInformationViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, newRelicAttributeManagerProvider);
  }

  public static AdditionalInformationViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    // This is the single place that calls the view model constructor. A change to its parameters
    // must be mirrored here, in get and in the provider fields.
    return new AdditionalInformationViewModel(analyticsTracker, userRepository, memberRepository, newRelicAttributeManager);
  }
}
