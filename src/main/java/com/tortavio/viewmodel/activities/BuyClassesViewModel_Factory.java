/*
 * Dagger factory that builds a BuyClassesViewModel from five providers: analytics tracker, member
 * repository, studio repository, user repository and attribute manager. create captures the
 * providers without resolving them. get pulls one value from each provider per call and forwards
 * them to newInstance, so every request produces a new view model. The provider order, tracker
 * first and user repository fourth, follows the constructor signature, not the order used by the
 * other factories here.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyClassesViewModel_Factory implements Factory<BuyClassesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Keeps the five providers in the constructor's parameter order. No provider is queried until
   * get.
   */
  public BuyClassesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public BuyClassesViewModel get() {
    // Resolves all five dependencies on each call. If any provider throws, no view model is built,
    // and the providers already called have still produced their values.
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), studioRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static creation point. It returns a new factory that holds the given providers, with no
   * resolution taking place here.
   */
  public static BuyClassesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new BuyClassesViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, studioRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Constructs the view model directly from five resolved dependencies, in the same order that get
   * uses.
   */
  public static BuyClassesViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, StudioRepository studioRepository,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new BuyClassesViewModel(analyticsTracker, memberRepository, studioRepository, userRepository, newRelicAttributeManager);
  }
}
