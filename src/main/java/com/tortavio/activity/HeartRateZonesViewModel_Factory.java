/*
 * Builds HeartRateZonesViewModel instances for Dagger from three providers: analytics tracker,
 * user repository and New Relic attribute manager. create wraps the providers in a factory. Each
 * get call reads every provider and passes the three values, in that order, to newInstance, which
 * calls the constructor.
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
public final class HeartRateZonesViewModel_Factory implements Factory<HeartRateZonesViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public HeartRateZonesViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public HeartRateZonesViewModel get() {
    // Providers are read on every call, so each get returns a new view model; whether its
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static HeartRateZonesViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new HeartRateZonesViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets callers build the view model from already-resolved dependencies without going through the
   * providers.
   */
  public static HeartRateZonesViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new HeartRateZonesViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
