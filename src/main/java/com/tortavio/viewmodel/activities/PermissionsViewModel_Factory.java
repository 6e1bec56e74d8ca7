/*
 * Builds PermissionsViewModel instances for Dagger from five providers, with no field injection.
 * Each get() resolves every provider once and passes the results to the constructor through
 * newInstance. create() stores the providers in a new factory, and newInstance() builds a view
 * model from values already in hand.
 */
package com.tortavio.viewmodel.activities;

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

/**
 * Both metadata annotations are empty, so dependencies are matched by type alone, with no
 * qualifier or scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsViewModel_Factory implements Factory<PermissionsViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * User precedes member here, the reverse of the payment history and personal information
   * factories; each follows its own view model's constructor.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public PermissionsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public PermissionsViewModel get() {
    // All five providers are queried on every call, so each PermissionsViewModel gets whatever
    // instances the bindings return at that moment.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Only stores the providers; errors from a missing binding surface on the first get(), not here.
   */
  public static PermissionsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new PermissionsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction; the parameter order is tied to PermissionsViewModel's constructor.
   */
  public static PermissionsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new PermissionsViewModel(analyticsTracker, userRepository, memberRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
