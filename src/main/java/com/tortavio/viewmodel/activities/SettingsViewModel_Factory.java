/*
 * Builds settings view models on demand from three providers: analytics tracker, user repository
 * and attribute manager. get() resolves them in constructor order and delegates to newInstance(),
 * which creates a new view model each time, while create() only wraps the constructor.
 */
package com.tortavio.viewmodel.activities;

import com.tortavio.analytics.NewRelicAttributeManager;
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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Kept as a provider so the tracker is obtained on each get() call instead of once when the
   * factory is made.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public SettingsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SettingsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  public static SettingsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    // Unlike the key-module factories, nothing is cached here, so every call returns a new view
    // model.
    return new SettingsViewModel(analyticsTracker, userRepository, newRelicAttributeManager);
  }
}
