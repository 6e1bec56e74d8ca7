/*
 * Builds CelebrateChangeEmailViewModel objects from four providers that are stored when the
 * factory is constructed. Each get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the view model constructor. create() is the
 * static way to obtain a factory. newInstance lets a caller hand over ready objects and skip the
 * providers entirely.
 */
package com.tortavio.activity;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier markers carry no values, so the binding is unscoped and unqualified, and
 * this class keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CelebrateChangeEmailViewModel_Factory implements Factory<CelebrateChangeEmailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * The providers are kept as given; nothing is fetched from them until get() runs.
   */
  public CelebrateChangeEmailViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Builds a new view model on every call. All four providers are read again each time, in the
   * order the constructor expects: tracker, user repository, preference manager, then attribute
   * manager.
   */
  @Override
  public CelebrateChangeEmailViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing here shares or reuses factory objects.
   */
  public static CelebrateChangeEmailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new CelebrateChangeEmailViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Hands its arguments straight to the constructor without checking them, so a null argument
   * reaches the view model unchanged.
   */
  public static CelebrateChangeEmailViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new CelebrateChangeEmailViewModel(analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
