/*
 * Creates a new referral view model on each get(), drawing five dependencies from providers held
 * in final fields. The providers are captured once, through create() or the constructor, and
 * queried again on every get(), so one factory can build many view models. newInstance() is the
 * single place that calls the view model constructor, and both get() and any caller that already
 * holds the dependencies go through it.
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.analytics.NewRelicAttributeManager;
import analytics2.AnalyticsTracker;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.BackendEnvResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Resolved lazily like the other providers, so each view model receives whatever resolver this
   * provider returns when get() runs.
   */
  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  public ReferralViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public ReferralViewModel get() {
    // Provider values are fetched in the same order as the view model's constructor parameters and
    // passed by position, so any reordering here must match newInstance()'s signature.
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), backendEnvResolverProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    return new ReferralViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider, backendEnvResolverProvider);
  }

  public static ReferralViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager, BackendEnvResolver backendEnvResolver) {
    return new ReferralViewModel(analyticsTracker, memberRepository, userRepository, newRelicAttributeManager, backendEnvResolver);
  }
}
