/*
 * Builds MayhemShareViewModel objects for the dependency graph from five providers: a
 * SavedStateHandle, an analytics tracker, a user repository, a NewRelic attribute manager and a
 * user preference manager. The constructor only stores the providers, so nothing is resolved until
 * get() runs. get() then pulls one value from each provider and passes them to newInstance, which
 * calls the view model constructor. create() is the static way to build the factory itself.
 */
package com.tortavio.features.mayhem;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MayhemShareViewModel_Factory implements Factory<MayhemShareViewModel> {
  /**
   * Kept as a provider and read only inside get(), so the handle is obtained when a view model is
   * built, not when the factory is made.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public MayhemShareViewModel_Factory(Provider<SavedStateHandle> stateProvider,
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
  public MayhemShareViewModel get() {
    // Values are fetched in the constructor's parameter order, and every call constructs a new
    // MayhemShareViewModel.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), userPreferenceManagerProvider.get());
  }

  public static MayhemShareViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new MayhemShareViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, userPreferenceManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete values can build
   * the view model without providers.
   */
  public static MayhemShareViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager,
      UserPreferenceManager userPreferenceManager) {
    return new MayhemShareViewModel(state, analyticsTracker, userRepository, newRelicAttributeManager, userPreferenceManager);
  }
}
