/*
 * Builds DNAApiInterceptor instances for Dagger from a Cognito session manager provider and a
 * NewRelicAttributeManager provider. create only stores the providers. get asks each one once per
 * call and passes the results to newInstance, so each get returns a new interceptor; any sharing
 * comes from the providers' scopes.
 */
package com.tortavio.data;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.remote.CognitoSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DNAApiInterceptor_Factory implements Factory<DNAApiInterceptor> {
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public DNAApiInterceptor_Factory(Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public DNAApiInterceptor get() {
    // The session manager is asked for before the attribute manager, following Java's
    // left-to-right argument order.
    return newInstance(sessionManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static DNAApiInterceptor_Factory create(
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new DNAApiInterceptor_Factory(sessionManagerProvider, newRelicAttributeManagerProvider);
  }

  public static DNAApiInterceptor newInstance(CognitoSessionManager sessionManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    // Positional arguments: session manager first, attribute manager second, matching the
    // interceptor constructor.
    return new DNAApiInterceptor(sessionManager, newRelicAttributeManager);
  }
}
