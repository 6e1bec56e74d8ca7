/*
 * Builds a SupportTicketLauncher from four dependencies: a Zendesk instance, an AnalyticsTracker,
 * a LocaleRepository and an EnvironmentConfig. Each get call pulls all four from their providers
 * and hands them to NetworkModule.provideZendeskProvider. No instance is kept here, so repeated
 * get calls invoke the module method again; the singleton scope is only recorded as metadata. A
 * null return from the module method becomes an exception instead of being passed on.
 */
package com.tortavio.di;

import analytics2.AnalyticsTracker;

import com.tortavio.data.LocaleRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.SupportTicketLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.core.Zendesk;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideZendeskProviderFactory implements Factory<SupportTicketLauncher> {
  private final NetworkModule module;

  private final Provider<Zendesk> zendeskProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Supplies the EnvironmentConfig that becomes the module method's environmentConfig argument;
   * the field and parameter names differ but carry the same value.
   */
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvideZendeskProviderFactory(NetworkModule module,
      Provider<Zendesk> zendeskProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    this.module = module;
    this.zendeskProvider = zendeskProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public SupportTicketLauncher get() {
    // Arguments are evaluated left to right, so the providers are queried in this order, and an
    // exception from any one of them stops the chain before the module method runs.
    return provideZendeskProvider(module, zendeskProvider.get(), analyticsTrackerProvider.get(), localeRepositoryProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvideZendeskProviderFactory create(NetworkModule module,
      Provider<Zendesk> zendeskProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvideZendeskProviderFactory(module, zendeskProvider, analyticsTrackerProvider, localeRepositoryProvider, backendEnvResolverProvider);
  }

  public static SupportTicketLauncher provideZendeskProvider(NetworkModule instance,
      Zendesk zendesk, AnalyticsTracker analyticsTracker, LocaleRepository localeRepository,
      EnvironmentConfig environmentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideZendeskProvider(zendesk, analyticsTracker, localeRepository, environmentConfig));
  }
}
