/*
 * Builds a HomeFragmentViewModel from seven injected dependencies. The constructor or create
 * stores one Provider per dependency. Each call to get() pulls a value from every provider, in
 * parameter order, and hands them to newInstance, which calls the view model constructor. The
 * factory keeps no view model between calls, and whether two view models share a dependency
 * depends only on how each provider is bound.
 */
package com.tortavio.viewmodel.fragments.homeV2;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.SupportTicketLauncher;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  /**
   * There is one Provider per constructor argument, and each is read only in get(), never at
   * construction. So a dependency that fails to build surfaces when a view model is requested, not
   * when the factory is made.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public HomeFragmentViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // Providers are stored without null checks, so a null provider only fails with a
    // NullPointerException once get() calls it.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.zendeskProvider = zendeskProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If any
    // of them throws, the exception propagates and no view model is created. Two calls to get()
    // return two distinct view models.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get(), zendeskProvider.get(), firmwareCheckRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static HomeFragmentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new HomeFragmentViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider, zendeskProvider, firmwareCheckRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model without any
   * providers. The values are matched to the constructor by position.
   */
  public static HomeFragmentViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      UserPreferenceManager userPreferenceManager, SupportTicketLauncher zendesk,
      FirmwareCheckRepository firmwareCheckRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new HomeFragmentViewModel(analyticsTracker, userRepository, memberRepository, userPreferenceManager, zendesk, firmwareCheckRepository, newRelicAttributeManager);
  }
}
