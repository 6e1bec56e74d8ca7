/*
 * Builds the UserRepository from Cognito configuration, a caching credentials provider, a user
 * pool, a session manager, an analytics tracker, an EnvironmentConfig and a UserPreferenceManager,
 * passing them to NetworkModule.provideUserRepository. get() resolves the seven providers left to
 * right and delegates to the static method, which refuses a null result. The person interceptor
 * factory in this package takes a UserRepository, so a failure here also prevents the person
 * interceptor, and with it the person OkHttpClient, from being built.
 */
package com.tortavio.di;

import analytics2.AnalyticsTracker;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.tortavio.data.UserRepository;
import com.tortavio.data.remote.CognitoConfig;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  private final Provider<CognitoConfig> cognitoConfigProvider;

  /**
   * Despite the field name, this is a Provider whose get() returns the
   * CognitoCachingCredentialsProvider object itself, which the module receives as
   * credentialsProvider.
   */
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  private final Provider<CognitoUserPool> userPoolProvider;

  /**
   * The same session manager type the studio repository factory depends on.
   */
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackingProvider;

  /**
   * Typed EnvironmentConfig although named backendEnvResolverProvider; the module receives its
   * value as backendEnvResolver.
   */
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public NetworkModule_ProvideUserRepositoryFactory(NetworkModule module,
      Provider<CognitoConfig> cognitoConfigProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.module = module;
    this.cognitoConfigProvider = cognitoConfigProvider;
    this.credentialsProvider = credentialsProvider;
    this.userPoolProvider = userPoolProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments resolve in the order config, credentials, user pool, session manager, tracker,
    // environment, preferences; the first provider that throws skips all later ones.
    return provideUserRepository(module, cognitoConfigProvider.get(), credentialsProvider.get(), userPoolProvider.get(), sessionManagerProvider.get(), analyticsTrackingProvider.get(), backendEnvResolverProvider.get(), userPreferenceManagerProvider.get());
  }

  public static NetworkModule_ProvideUserRepositoryFactory create(NetworkModule module,
      Provider<CognitoConfig> cognitoConfigProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new NetworkModule_ProvideUserRepositoryFactory(module, cognitoConfigProvider, credentialsProvider, userPoolProvider, sessionManagerProvider, analyticsTrackingProvider, backendEnvResolverProvider, userPreferenceManagerProvider);
  }

  /**
   * Static form for callers holding resolved values; it checks nothing about its inputs, only that
   * the returned repository is non-null.
   */
  public static UserRepository provideUserRepository(NetworkModule instance,
      CognitoConfig cognitoConfig, CognitoCachingCredentialsProvider credentialsProvider,
      CognitoUserPool userPool, CognitoSessionManager sessionManager,
      AnalyticsTracker analyticsTracking, EnvironmentConfig backendEnvResolver,
      UserPreferenceManager userPreferenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(cognitoConfig, credentialsProvider, userPool, sessionManager, analyticsTracking, backendEnvResolver, userPreferenceManager));
  }
}
