/*
 * Produces AspireAlarmViewModel instances on demand. The factory keeps three providers, set
 * through its constructor or create. On each call, get resolves all of them afresh and then calls
 * newInstance, which invokes the view model constructor with the three values. Nothing is cached,
 * so each get returns a distinct view model.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AspireAlarmViewModel_Factory implements Factory<AspireAlarmViewModel> {
  /**
   * Stored as providers rather than values, so nothing is resolved until get is called.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public AspireAlarmViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Resolves the tracker, then the user repository, then the attribute manager; if one provider
   * throws, no view model is built.
   */
  @Override
  public AspireAlarmViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static AspireAlarmViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new AspireAlarmViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the view model directly from already resolved values, bypassing the providers.
   */
  public static AspireAlarmViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new AspireAlarmViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
