/*
 * Dagger factory that builds BodyCompHomeViewModel instances from five providers: tracker, member
 * repository, user repository, preference manager and attribute manager. The constructor and
 * create only store the providers. get reads each provider once per call, in that order, and
 * passes the values to newInstance, which calls the view model constructor.
 */
package com.tortavio.inbody;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyCompHomeViewModel_Factory implements Factory<BodyCompHomeViewModel> {
  /**
   * Kept as providers, so no dependency is requested until get runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public BodyCompHomeViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public BodyCompHomeViewModel get() {
    // Here the member repository comes before the user repository, unlike the card detail factory.
    // Because the two types differ, the compiler rejects a swapped pair.
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Same as calling the constructor. Each call returns a new factory that holds the given
   * providers.
   */
  public static BodyCompHomeViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new BodyCompHomeViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency. No provider is
   * involved and no argument is checked.
   */
  public static BodyCompHomeViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      UserPreferenceManager userPreferenceManager, NewRelicAttributeManager newRelicAttributeManager) {
    return new BodyCompHomeViewModel(analyticsTracker, memberRepository, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
