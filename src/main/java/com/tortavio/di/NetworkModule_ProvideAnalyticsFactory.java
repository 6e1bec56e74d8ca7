/*
 * Supplies an AnalyticsTracker by calling NetworkModule.provideAnalytics with an application
 * context and an EnvironmentConfig taken from their providers. get resolves both providers on
 * every call and goes through the static provideAnalytics, which rejects a null result. Nothing is
 * cached in this class; the Singleton scope metadata only records how the binding is scoped.
 */
package com.tortavio.di;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.util.classes.EnvironmentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAnalyticsFactory implements Factory<AnalyticsTracker> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvideAnalyticsFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> backendEnvResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Both providers are resolved before the module method runs, so a failure in either stops
    // construction.
    return provideAnalytics(module, contextProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvideAnalyticsFactory(module, contextProvider, backendEnvResolverProvider);
  }

  public static AnalyticsTracker provideAnalytics(NetworkModule instance, Context context,
      EnvironmentConfig backendEnvResolver) {
    // A null tracker from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, backendEnvResolver));
  }
}
