/*
 * Dagger factory that builds a BaseViewModel from providers of an analytics tracker, a user
 * repository and an attribute manager. create only captures the providers, and get resolves all
 * three on each call and passes them to newInstance. Because nothing is cached, every get call
 * returns a new BaseViewModel.
 */
package com.tortavio.viewmodel;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public BaseViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public BaseViewModel get() {
    // Argument order here must match both newInstance and the BaseViewModel constructor. Swapping
    // two providers of different types would not compile, but the order still has to be kept in
    // step by hand.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Factory creation without resolving anything. The providers are kept as given and are queried
   * later, in get.
   */
  public static BaseViewModel_Factory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new BaseViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction path that takes already-resolved objects instead of providers.
   */
  public static BaseViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
