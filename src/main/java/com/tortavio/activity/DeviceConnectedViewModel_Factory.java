/*
 * Builds DeviceConnectedViewModel objects from three providers that are stored when the factory is
 * constructed. get() reads each provider and passes the values to newInstance, which calls the
 * view model constructor. create() makes a new factory from providers, and newInstance accepts
 * ready objects without going through any provider.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope marker names no scope, so nothing is cached here and every request produces a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceConnectedViewModel_Factory implements Factory<DeviceConnectedViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public DeviceConnectedViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Reads the tracker, the user repository and the attribute manager from their providers, in the
   * constructor's parameter order, then builds a new view model.
   */
  @Override
  public DeviceConnectedViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Each call returns a separate factory wrapping the given providers.
   */
  public static DeviceConnectedViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new DeviceConnectedViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Passes its three arguments straight to the constructor without checking for null.
   */
  public static DeviceConnectedViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new DeviceConnectedViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
