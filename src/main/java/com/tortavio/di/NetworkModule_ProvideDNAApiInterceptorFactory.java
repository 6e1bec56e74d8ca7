/*
 * Provides the DNAApiInterceptor binding, built by NetworkModule.provideDNAApiInterceptor from a
 * CognitoSessionManager and a NewRelicAttributeManager. The two providers are held as fields and
 * queried only inside get(), so the interceptor is built with whatever those bindings return at
 * that moment. The result passes through a non-null check before it is returned.
 */
package com.tortavio.di;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.DNAApiInterceptor;
import com.tortavio.data.remote.CognitoSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as scope metadata; no caching happens in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDNAApiInterceptorFactory implements Factory<DNAApiInterceptor> {
  private final NetworkModule module;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  @Override
  public DNAApiInterceptor get() {
    // Java evaluates arguments left to right, so the session manager is resolved before the
    // attribute manager. If either provider throws, the module method is never reached.
    return provideDNAApiInterceptor(module, sessionManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public NetworkModule_ProvideDNAApiInterceptorFactory(NetworkModule module,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  public static NetworkModule_ProvideDNAApiInterceptorFactory create(NetworkModule module,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new NetworkModule_ProvideDNAApiInterceptorFactory(module, sessionManagerProvider, newRelicAttributeManagerProvider);
  }

  public static DNAApiInterceptor provideDNAApiInterceptor(NetworkModule instance,
      CognitoSessionManager sessionManager, NewRelicAttributeManager newRelicAttributeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDNAApiInterceptor(sessionManager, newRelicAttributeManager));
  }
}
