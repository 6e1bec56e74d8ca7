/*
 * Creates an AwsInterceptor by obtaining a CognitoCachingCredentialsProvider and a CognitoConfig
 * from their providers and giving both to NetworkModule.providesAwsInterceptor. Each get call
 * repeats the lookups and the module call, since nothing is stored between calls.
 */
package com.tortavio.di;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.tortavio.data.remote.AwsInterceptor;
import com.tortavio.data.remote.CognitoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAwsInterceptorFactory implements Factory<AwsInterceptor> {
  private final NetworkModule module;

  /**
   * Despite its name, this field holds a Dagger Provider that yields the Cognito credentials
   * provider, not the credentials provider itself.
   */
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  private final Provider<CognitoConfig> configProvider;

  public NetworkModule_ProvidesAwsInterceptorFactory(NetworkModule module,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoConfig> configProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AwsInterceptor get() {
    // The credentials provider is resolved before the config, because Java evaluates arguments
    // left to right.
    return providesAwsInterceptor(module, credentialsProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvidesAwsInterceptorFactory create(NetworkModule module,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoConfig> configProvider) {
    return new NetworkModule_ProvidesAwsInterceptorFactory(module, credentialsProvider, configProvider);
  }

  public static AwsInterceptor providesAwsInterceptor(NetworkModule instance,
      CognitoCachingCredentialsProvider credentialsProvider, CognitoConfig config) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAwsInterceptor(credentialsProvider, config));
  }
}
