/*
 * Dagger factory that builds a BaseViewModelV2 from an analytics tracker provider and a user
 * repository provider. The providers are stored by create or the constructor and are resolved only
 * inside get, which forwards the results to newInstance.
 */
package com.tortavio.viewmodel;

import analytics2.AnalyticsTracker;

import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModelV2_Factory implements Factory<BaseViewModelV2> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseViewModelV2_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseViewModelV2 get() {
    // Resolves both providers on each call, tracker first, and so yields a new view model every
    // time.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get());
  }

  public static BaseViewModelV2_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseViewModelV2_Factory(analyticsTrackerProvider, userRepositoryProvider);
  }

  /**
   * Calls the two-argument constructor with objects that are already resolved. Its argument order
   * must stay in line with the order used in get.
   */
  public static BaseViewModelV2 newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository) {
    return new BaseViewModelV2(analyticsTracker, userRepository);
  }
}
