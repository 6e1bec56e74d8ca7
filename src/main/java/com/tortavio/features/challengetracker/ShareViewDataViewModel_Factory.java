/*
 * A Dagger factory that builds ShareViewDataViewModel from five providers. The constructor or
 * create() stores them, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. Each call therefore yields a new view
 * model. The class holds no other state, so one factory can serve many get() calls.
 */
package com.tortavio.features.challengetracker;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.EnvironmentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareViewDataViewModel_Factory implements Factory<ShareViewDataViewModel> {
  /**
   * Providers are kept instead of values so that every get() resolves its dependencies at creation
   * time. Whether a provider returns a shared object depends on its own binding.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShareViewDataViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Arguments are positional and must follow the constructor order: analytics, user repository,
   * environment config, attribute manager, then state. If any provider throws, creation stops and
   * no view model is built.
   */
  @Override
  public ShareViewDataViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), backendEnvResolverProvider.get(), newRelicAttributeManagerProvider.get(), stateProvider.get());
  }

  /**
   * A static equivalent of the constructor, taking the same providers in the same order.
   */
  public static ShareViewDataViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ShareViewDataViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, backendEnvResolverProvider, newRelicAttributeManagerProvider, stateProvider);
  }

  /**
   * Builds the view model from already resolved values, bypassing the providers. get() delegates
   * here, so construction has a single path.
   */
  public static ShareViewDataViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, EnvironmentConfig backendEnvResolver,
      NewRelicAttributeManager newRelicAttributeManager, SavedStateHandle state) {
    return new ShareViewDataViewModel(analyticsTracker, userRepository, backendEnvResolver, newRelicAttributeManager, state);
  }
}
