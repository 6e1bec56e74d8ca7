/*
 * Builds WelcomeViewModel instances from providers for analytics tracking, a BackendEnvResolver,
 * user data and New Relic attributes. get() resolves the four providers and passes their values to
 * newInstance, which calls the view model constructor. The constructor and the static create
 * method only store the providers.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.BackendEnvResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * No provider is invoked or null-checked here, so failures in resolving a dependency appear only
   * when get() runs.
   */
  public WelcomeViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  /**
   * Resolves the tracker first, then the BackendEnvResolver, the user repository and the New Relic
   * manager, and returns a new view model on each call. A provider that throws stops the later
   * ones.
   */
  @Override
  public WelcomeViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), backendEnvResolverProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new WelcomeViewModel_Factory(analyticsTrackerProvider, backendEnvResolverProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * The parameter order mirrors the WelcomeViewModel constructor it forwards to, with the resolver
   * second.
   */
  public static WelcomeViewModel newInstance(AnalyticsTracker analyticsTracker,
      BackendEnvResolver backendEnvResolver, UserRepository userRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new WelcomeViewModel(analyticsTracker, backendEnvResolver, userRepository, newRelicAttributeManager);
  }
}
