/*
 * Supplies DeepLinkingManager to the dependency graph by calling
 * NetworkModule.provideDeepLinkingManager with a Context, an AnalyticsTracker and a
 * BackendEnvResolver. The constructor and create() take the same four arguments in the same order
 * and only store them. On each call, get() resolves the three providers and hands their values,
 * with the module, to the static method, which refuses a null result.
 */
package com.tortavio.di;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.deeplinking.DeepLinkingManager;
import com.tortavio.util.classes.BackendEnvResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier applies to the Context dependency, so contextProvider must be
 * the qualified application context binding and not an unqualified Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideDeepLinkingManagerFactory implements Factory<DeepLinkingManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  @Override
  public DeepLinkingManager get() {
    // Resolution order is context, then tracker, then environment resolver, matching the parameter
    // order of the module method.
    return provideDeepLinkingManager(module, contextProvider.get(), analyticsTrackerProvider.get(), backendEnvResolverProvider.get());
  }

  public NetworkModule_ProvideDeepLinkingManagerFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  public static NetworkModule_ProvideDeepLinkingManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    return new NetworkModule_ProvideDeepLinkingManagerFactory(module, contextProvider, analyticsTrackerProvider, backendEnvResolverProvider);
  }

  public static DeepLinkingManager provideDeepLinkingManager(NetworkModule instance, Context context,
      AnalyticsTracker analyticsTracker, BackendEnvResolver backendEnvResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkingManager(context, analyticsTracker, backendEnvResolver));
  }
}
