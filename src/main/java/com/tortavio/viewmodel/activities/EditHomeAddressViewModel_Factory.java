/*
 * Builds EditHomeAddressViewModel from five dependencies. get() asks each stored provider once, in
 * field order, and passes the results to newInstance, which calls the view model's constructor. A
 * new view model comes back from every get() call, since the factory caches nothing.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.CountryStateRepository;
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
public final class EditHomeAddressViewModel_Factory implements Factory<EditHomeAddressViewModel> {
  /**
   * Providers delay resolving each dependency until a view model is requested, so creating the
   * factory does no dependency work.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CountryStateRepository> countryStateRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Assigns the providers as given, with no null checks; a missing one fails only when get() calls
   * it.
   */
  public EditHomeAddressViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.countryStateRepositoryProvider = countryStateRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public EditHomeAddressViewModel get() {
    // If any provider throws, the ones after it are never called and the exception propagates out
    // of get().
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), countryStateRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it creates a fresh factory on each call.
   */
  public static EditHomeAddressViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new EditHomeAddressViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, countryStateRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Use this when the five dependencies are already in hand; the order must match the constructor
   * of EditHomeAddressViewModel.
   */
  public static EditHomeAddressViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      CountryStateRepository countryStateRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new EditHomeAddressViewModel(analyticsTracker, userRepository, memberRepository, countryStateRepository, newRelicAttributeManager);
  }
}
