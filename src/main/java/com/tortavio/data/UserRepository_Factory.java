/*
 * Builds UserRepository from seven providers. Two of them supply AWS Cognito SDK objects, a
 * CognitoCachingCredentialsProvider and a CognitoUserPool. The rest supply the app's
 * CognitoConfig, CognitoSessionManager, AnalyticsTracker, EnvironmentConfig and
 * UserPreferenceManager. The constructor and create store the providers, get() resolves them in
 * declaration order, and newInstance forwards the values unchanged to the UserRepository
 * constructor.
 */
package com.tortavio.data;

import analytics2.AnalyticsTracker;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.tortavio.data.remote.CognitoConfig;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.classes.EnvironmentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata, so the binding is unscoped and none of the seven
 * dependencies is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<CognitoConfig> cognitoConfigProvider;

  // Despite its name, this field is a Dagger Provider wrapping the SDK credentials object. get()
  // unwraps one layer and passes the CognitoCachingCredentialsProvider itself to the repository.
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  // Supplies the CognitoUserPool, the third argument, resolved alongside the session manager on
  // each get().
  private final Provider<CognitoUserPool> userPoolProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackingProvider;

  // Supplies the EnvironmentConfig passed as the sixth argument, backendEnvResolver.
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  // Stores all seven providers without calling any, so building the SDK objects or the session
  // manager waits until get().
  public UserRepository_Factory(Provider<CognitoConfig> cognitoConfigProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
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
    // Each call resolves the seven providers in order and returns a new UserRepository. If any
    // provider throws, no repository is built.
    return newInstance(cognitoConfigProvider.get(), credentialsProvider.get(), userPoolProvider.get(), sessionManagerProvider.get(), analyticsTrackingProvider.get(), backendEnvResolverProvider.get(), userPreferenceManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<CognitoConfig> cognitoConfigProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoSessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackingProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new UserRepository_Factory(cognitoConfigProvider, credentialsProvider, userPoolProvider, sessionManagerProvider, analyticsTrackingProvider, backendEnvResolverProvider, userPreferenceManagerProvider);
  }

  // Here the parameter credentialsProvider is the SDK's credentials object, not a Dagger Provider.
  // It is passed through as the second constructor argument.
  public static UserRepository newInstance(CognitoConfig cognitoConfig,
      CognitoCachingCredentialsProvider credentialsProvider, CognitoUserPool userPool,
      CognitoSessionManager sessionManager, AnalyticsTracker analyticsTracking,
      EnvironmentConfig backendEnvResolver, UserPreferenceManager userPreferenceManager) {
    return new UserRepository(cognitoConfig, credentialsProvider, userPool, sessionManager, analyticsTracking, backendEnvResolver, userPreferenceManager);
  }
}
