/*
 * Dagger factory that builds AdditionalInfoBaseViewModel from four providers held since
 * construction. The static create method wraps the providers in a factory. Each get call then
 * pulls one value from every provider and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.tortavio.additionalinfo;

import analytics2.AnalyticsTracker;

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
public final class AdditionalInfoBaseViewModel_Factory implements Factory<AdditionalInfoBaseViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackingProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public AdditionalInfoBaseViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    // The four providers are stored unchanged and only read later, in get, so creating the factory
    // does not resolve any dependency.
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public AdditionalInfoBaseViewModel get() {
    // The arguments follow the view model constructor's parameter order. Each call runs the
    // constructor again through newInstance, so two calls give two distinct view models.
    return newInstance(analyticsTrackingProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get());
  }

  public static AdditionalInfoBaseViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    // This static entry point only calls the constructor, which lets Dagger wiring build the
    // factory without naming its constructor directly.
    return new AdditionalInfoBaseViewModel_Factory(analyticsTrackingProvider, userRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider);
  }

  public static AdditionalInfoBaseViewModel newInstance(
      AnalyticsTracker analyticsTracking, UserRepository userRepository,
      MemberRepository memberRepository, UserPreferenceManager userPreferenceManager) {
    // This is the single place that calls the view model constructor. If that constructor's
    // parameters change, this method, get and the provider fields must change together.
    return new AdditionalInfoBaseViewModel(analyticsTracking, userRepository, memberRepository, userPreferenceManager);
  }
}
