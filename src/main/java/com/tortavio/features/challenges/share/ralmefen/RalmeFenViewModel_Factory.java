/*
 * Creates RalmeFenViewModel from five providers, one for each constructor argument. create only
 * stores the providers. Each get() takes one value from every provider, in constructor order, and
 * hands them to newInstance, which calls the constructor. newInstance can also be called directly
 * with values that are already at hand.
 */
package com.tortavio.features.challenges.share.ralmefen;

import androidx.lifecycle.SavedStateHandle;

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
public final class RalmeFenViewModel_Factory implements Factory<RalmeFenViewModel> {
  /**
   * The provider fields are final, set once in the constructor and read only in get().
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public RalmeFenViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.stateProvider = stateProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public RalmeFenViewModel get() {
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; keep the provider order the same as
   * the fields.
   */
  public static RalmeFenViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new RalmeFenViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Builds the ViewModel without providers. Keep this parameter list in step with the
   * RalmeFenViewModel constructor.
   */
  public static RalmeFenViewModel newInstance(SavedStateHandle state, AnalyticsTracker analyticsTracker,
      UserRepository userRepository, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new RalmeFenViewModel(state, analyticsTracker, userRepository, userPreferenceManager, newRelicAttributeManager);
  }
}
