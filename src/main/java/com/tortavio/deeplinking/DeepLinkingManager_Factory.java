/*
 * Builds DeepLinkingManager instances from three providers. get fetches an application context, an
 * analytics tracker and a backend environment resolver, then passes them to newInstance, which
 * calls the constructor. create is the static way to obtain the factory, and newInstance lets
 * callers supply the dependencies themselves.
 */
package com.tortavio.deeplinking;

import analytics2.AnalyticsTracker;

import android.content.Context;

import com.tortavio.util.classes.BackendEnvResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and get calls newInstance every time, so each call yields a new manager.
 * The Context parameter is the one qualified as the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkingManager_Factory implements Factory<DeepLinkingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackingProvider;

  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  public DeepLinkingManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public DeepLinkingManager get() {
    // Each provider is queried once per call, in constructor-parameter order: context, tracker,
    // resolver.
    return newInstance(contextProvider.get(), analyticsTrackingProvider.get(), backendEnvResolverProvider.get());
  }

  public static DeepLinkingManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    return new DeepLinkingManager_Factory(contextProvider, analyticsTrackingProvider, backendEnvResolverProvider);
  }

  public static DeepLinkingManager newInstance(Context context, AnalyticsTracker analyticsTracking,
      BackendEnvResolver backendEnvResolver) {
    return new DeepLinkingManager(context, analyticsTracking, backendEnvResolver);
  }
}
