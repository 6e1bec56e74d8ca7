/*
 * Builds DeveloperSettingsViewModel from eight injected dependencies. The constructor or create()
 * stores one provider per dependency. Each get() call asks every provider for a value in
 * declaration order and passes the values to newInstance, which calls the view model's constructor
 * directly. Nothing is cached here, so every get() produces a new view model; whether the
 * dependencies themselves are shared depends on how their providers are scoped.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import athome.AtHomeContentfulResolver;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.logging.room.AppLogTree;
import com.tortavio.util.classes.BackendEnvResolver;
import com.tortavio.util.classes.UserPreferenceManager;
import app.contentful.ContentfulLoggingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeveloperSettingsViewModel_Factory implements Factory<DeveloperSettingsViewModel> {
  /**
   * Providers are held instead of values so that each dependency is resolved only when a view
   * model is actually built, not when the factory is created.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ContentfulLoggingClient> contentfulResolverProvider;

  private final Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider;

  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<AppLogTree> appLogTreeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Stores the providers without checking them; a null provider only shows up as a
   * NullPointerException once get() runs.
   */
  public DeveloperSettingsViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContentfulLoggingClient> contentfulResolverProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<AppLogTree> appLogTreeProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contentfulResolverProvider = contentfulResolverProvider;
    this.contentfulResolverAtHomeProvider = contentfulResolverAtHomeProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.appLogTreeProvider = appLogTreeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public DeveloperSettingsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in this order; if
    // one throws, the later ones are not called and no view model is created.
    return newInstance(analyticsTrackerProvider.get(), contentfulResolverProvider.get(), contentfulResolverAtHomeProvider.get(), backendEnvResolverProvider.get(), userPreferenceManagerProvider.get(), appLogTreeProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, unlike the key-set factories,
   * because this factory carries provider state.
   */
  public static DeveloperSettingsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ContentfulLoggingClient> contentfulResolverProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<AppLogTree> appLogTreeProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new DeveloperSettingsViewModel_Factory(analyticsTrackerProvider, contentfulResolverProvider, contentfulResolverAtHomeProvider, backendEnvResolverProvider, userPreferenceManagerProvider, appLogTreeProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Lets callers that already hold all eight dependencies build the view model without going
   * through providers; the argument order must match the view model's constructor.
   */
  public static DeveloperSettingsViewModel newInstance(AnalyticsTracker analyticsTracker,
      ContentfulLoggingClient contentfulResolver,
      AtHomeContentfulResolver contentfulResolverAtHome, BackendEnvResolver backendEnvResolver,
      UserPreferenceManager userPreferenceManager, AppLogTree appLogTree,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
    return new DeveloperSettingsViewModel(analyticsTracker, contentfulResolver, contentfulResolverAtHome, backendEnvResolver, userPreferenceManager, appLogTree, userRepository, newRelicAttributeManager);
  }
}
