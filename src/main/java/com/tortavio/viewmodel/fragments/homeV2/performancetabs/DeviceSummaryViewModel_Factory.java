/*
 * Builds DeviceSummaryViewModel instances from three providers: analytics tracking, the user
 * repository and New Relic attributes. The providers are stored unresolved; get resolves all three
 * in order and passes them through newInstance to the view model constructor.
 */
package com.tortavio.viewmodel.fragments.homeV2.performancetabs;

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
public final class DeviceSummaryViewModel_Factory implements Factory<DeviceSummaryViewModel> {
  /**
   * Stored as a provider so each get call asks for the tracker afresh; whether that yields a new
   * object is up to the provider.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public DeviceSummaryViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * The resolution order matches the constructor: tracker, user repository, New Relic manager. An
   * exception from any provider aborts the build.
   */
  @Override
  public DeviceSummaryViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static DeviceSummaryViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new DeviceSummaryViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static DeviceSummaryViewModel newInstance(AnalyticsTracker analyticsTrackerProvider,
      UserRepository userRepositoryProvider,
      NewRelicAttributeManager newRelicAttributeManagerProvider) {
    return new DeviceSummaryViewModel(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }
}
