/*
 * Builds SplashViewModel instances from four providers: get() asks each provider for a value and
 * passes the results to newInstance, which calls the view model constructor. The constructor and
 * create only store the providers, so no dependency is looked up until get() runs. create is a
 * static equivalent of the constructor.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.AppShortcutManager;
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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Keeps the providers unresolved. A null one is not checked here and only fails, with a
   * NullPointerException, when get() is first called.
   */
  public SplashViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Resolves the tracker, user repository, shortcut manager and New Relic manager in that order,
   * and returns a new view model on every call. An exception from one provider stops the later
   * ones from being asked.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), shortcutManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppShortcutManager> shortcutManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new SplashViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, shortcutManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets callers build the view model from resolved dependencies without any providers. The
   * AppShortcutManager goes in as the shortcutManager argument.
   */
  public static SplashViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, AppShortcutManager shortcutManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new SplashViewModel(analyticsTracker, userRepository, shortcutManager, newRelicAttributeManager);
  }
}
