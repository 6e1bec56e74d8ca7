/*
 * Creates a MemberApiInterceptor by handing a CognitoSessionManager and a NewRelicAttributeManager
 * to NetworkModule.provideMemberApiInterceptor. The two providers are stored at construction and
 * resolved only when get runs, the session manager first. The result passes a null check before it
 * is returned.
 */
package com.tortavio.di;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.MemberApiInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier list is empty, so the inputs are matched by type alone. The singleton scope is
 * only metadata, and this class does not keep the interceptor it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMemberApiInterceptorFactory implements Factory<MemberApiInterceptor> {
  private final NetworkModule module;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public NetworkModule_ProvideMemberApiInterceptorFactory(NetworkModule module,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public MemberApiInterceptor get() {
    // Every call resolves both providers and builds through the module again, so two calls can
    // yield two interceptors.
    return provideMemberApiInterceptor(module, sessionManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static NetworkModule_ProvideMemberApiInterceptorFactory create(NetworkModule module,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new NetworkModule_ProvideMemberApiInterceptorFactory(module, sessionManagerProvider, newRelicAttributeManagerProvider);
  }

  public static MemberApiInterceptor provideMemberApiInterceptor(NetworkModule instance,
      CognitoSessionManager sessionManager, NewRelicAttributeManager newRelicAttributeManager) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberApiInterceptor(sessionManager, newRelicAttributeManager));
  }
}
