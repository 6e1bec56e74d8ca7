/*
 * Produces SecBySecViewModel for Dagger from five providers, one of which supplies a
 * SavedStateHandle. get() pulls one value from each provider and passes them through newInstance()
 * to the constructor, so every call yields a new view model.
 */
package com.tortavio.viewmodel.fragments;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier metadata means every dependency here is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecBySecViewModel_Factory implements Factory<SecBySecViewModel> {
  /**
   * Supplies the SavedStateHandle. Like the other providers, it is read only when get() runs,
   * never at construction.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public SecBySecViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public SecBySecViewModel get() {
    // The providers are queried left to right, in field order. A throw from any of them stops
    // construction before the view model exists.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), userPreferenceManagerProvider.get());
  }

  public static SecBySecViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new SecBySecViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, userPreferenceManagerProvider);
  }

  /**
   * Lets a caller that already holds the five values build the view model without providers. The
   * parameter order must stay in step with the SecBySecViewModel constructor.
   */
  public static SecBySecViewModel newInstance(SavedStateHandle state, AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager,
      UserPreferenceManager userPreferenceManager) {
    return new SecBySecViewModel(state, analyticsTracker, userRepository, newRelicAttributeManager, userPreferenceManager);
  }
}
