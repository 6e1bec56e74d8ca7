/*
 * Builds UnrecognizedEmailFragmentViewModel for Dagger from three providers: analytics tracker,
 * user repository and attribute manager. get() reads each one and passes the values to
 * newInstance(), which calls the constructor, so each call returns a new view model.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With empty qualifier metadata, all three dependencies bind by type alone. The empty scope
 * metadata leaves the view model unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnrecognizedEmailFragmentViewModel_Factory implements Factory<UnrecognizedEmailFragmentViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public UnrecognizedEmailFragmentViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public UnrecognizedEmailFragmentViewModel get() {
    // The providers are asked left to right. If one throws, the rest are skipped and no view model
    // is made.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static UnrecognizedEmailFragmentViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new UnrecognizedEmailFragmentViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets a caller that already has the three values build the view model directly, without going
   * through the providers.
   */
  public static UnrecognizedEmailFragmentViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new UnrecognizedEmailFragmentViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
