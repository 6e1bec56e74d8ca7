/*
 * Supplies MemberApiInterceptor objects to the Dagger graph from a CognitoSessionManager provider
 * and a NewRelicAttributeManager provider. get() resolves the session manager first, then the
 * attribute manager, and passes both to newInstance, which builds the interceptor.
 */
package com.tortavio.data.remote;

import com.tortavio.analytics.NewRelicAttributeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberApiInterceptor_Factory implements Factory<MemberApiInterceptor> {
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public MemberApiInterceptor_Factory(Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public MemberApiInterceptor get() {
    // Each call builds a new interceptor. The session manager it receives is whatever the provider
    // returns at that moment.
    return newInstance(sessionManagerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static MemberApiInterceptor_Factory create(
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new MemberApiInterceptor_Factory(sessionManagerProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Direct construction from ready values; the argument order matches the MemberApiInterceptor
   * constructor.
   */
  public static MemberApiInterceptor newInstance(CognitoSessionManager sessionManager,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new MemberApiInterceptor(sessionManager, newRelicAttributeManager);
  }
}
