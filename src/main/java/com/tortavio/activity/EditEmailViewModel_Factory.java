/*
 * Builds EditEmailViewModel objects from four stored providers. get() reads each provider and
 * passes the values to newInstance, which calls the view model constructor. create() is the static
 * way to make a factory from providers, and newInstance builds a view model from objects the
 * caller already has.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The unnamed scope means this factory caches nothing, and each request creates a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public EditEmailViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Reads the tracker, the member repository, the user repository and the attribute manager, in
   * the constructor's order, then builds a new view model. Every provider is read again on each
   * call.
   */
  @Override
  public EditEmailViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), memberRepositoryProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static EditEmailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new EditEmailViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor without validating them, so a null value
   * reaches the view model as is.
   */
  public static EditEmailViewModel newInstance(AnalyticsTracker analyticsTracker,
      MemberRepository memberRepository, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new EditEmailViewModel(analyticsTracker, memberRepository, userRepository, newRelicAttributeManager);
  }
}
