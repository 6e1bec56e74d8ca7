/*
 * Dagger factory that builds a MayhemShareViewModel from five providers stored at construction.
 * get pulls one value from each provider in this order: state, analytics tracker, user repository,
 * New Relic attribute manager, user preference manager. It then passes them to newInstance, which
 * calls the constructor with the same order. create only forwards to the constructor, and
 * newInstance can also be called directly with values already resolved.
 */
package com.tortavio.features.challenges.share.mayhem;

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
public final class MayhemShareViewModel_Factory implements Factory<MayhemShareViewModel> {
  /**
   * The providers are kept as given and never reassigned. There is no null check here, so a null
   * provider only fails once get calls it.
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
    // Every call builds a new view model. Whether the injected values are shared or fresh depends
    // on how each provider is bound, not on this factory.
    return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), userPreferenceManagerProvider.get());
  }

  public static MayhemShareViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new MayhemShareViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, userPreferenceManagerProvider);
  }

  public static MayhemShareViewModel newInstance(SavedStateHandle state,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager,
      UserPreferenceManager userPreferenceManager) {
    // Adds nothing beyond the constructor call, so a change to the view model's constructor
    // parameters must be mirrored here, in get and in both constructor-style signatures.
    return new MayhemShareViewModel(state, analyticsTracker, userRepository, newRelicAttributeManager, userPreferenceManager);
  }
}
