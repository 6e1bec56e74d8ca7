/*
 * Builds WaitlistClassViewModel instances from providers for analytics tracking, user data, user
 * preferences and New Relic attributes. The constructor and create keep the providers unresolved.
 * get() resolves all four and forwards them to newInstance, the single call site of the view model
 * constructor.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaitlistClassViewModel_Factory implements Factory<WaitlistClassViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores the providers as given. None is null-checked, so a null one only fails when get()
   * dereferences it.
   */
  public WaitlistClassViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Returns a new view model on every call, resolving the tracker, user repository, preference
   * manager and New Relic manager in that order. If one provider throws, the later providers are
   * not asked.
   */
  @Override
  public WaitlistClassViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static WaitlistClassViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WaitlistClassViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Can be called with already built dependencies to skip the providers. The result is the same as
   * get() with those values.
   */
  public static WaitlistClassViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new WaitlistClassViewModel(analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
