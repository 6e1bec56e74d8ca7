/*
 * Builds EditPhoneViewModel objects from six stored providers. This is the largest dependency set
 * in this package. Each get() reads all six providers and passes the values, in constructor order,
 * to newInstance, which calls the view model constructor. create() builds a factory from
 * providers, and newInstance lets a caller pass ready objects and skip the providers.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.LocaleRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named, so nothing is cached and each get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPhoneViewModel_Factory implements Factory<EditPhoneViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * The locale repository and the preference manager come last, after the attribute manager, and
   * that order is kept in get(), create() and newInstance.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public EditPhoneViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  /**
   * Reads the tracker, the member repository, the user repository, the attribute manager, the
   * locale repository and the preference manager, in that order, then builds a new view model. All
   * six providers are read on every call.
   */
  @Override
  public EditPhoneViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), localeRepositoryProvider.get(), userPreferenceManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the six providers in the order they are given.
   */
  public static EditPhoneViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new EditPhoneViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider, localeRepositoryProvider, userPreferenceManagerProvider);
  }

  /**
   * Forwards all six arguments unchanged to the constructor, without checks, so the argument order
   * must match the constructor's parameter order.
   */
  public static EditPhoneViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager, LocaleRepository localeRepository,
      UserPreferenceManager userPreferenceManager) {
    return new EditPhoneViewModel(analyticsTracker, memberRepository, userRepository, newRelicAttributeManager, localeRepository, userPreferenceManager);
  }
}
