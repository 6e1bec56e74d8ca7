/*
 * Supplies a CognitoCachingCredentialsProvider by delegating to
 * NetworkModule.provideAWSCredentialsProvider. get resolves an application context, a
 * CognitoConfig and an EnvironmentConfig from their providers on each call, then passes them with
 * the module to the static helper. That helper turns a null result into an exception. The class
 * keeps no cached value, so each get call runs the module method again; the Singleton scope
 * metadata only records the binding's scope.
 */
package com.tortavio.di;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.tortavio.data.remote.CognitoConfig;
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
public final class NetworkModule_ProvideAWSCredentialsProviderFactory implements Factory<CognitoCachingCredentialsProvider> {
  // The module instance whose provideAWSCredentialsProvider method actually builds the credentials
  // provider.
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CognitoConfig> configProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvideAWSCredentialsProviderFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<CognitoConfig> configProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public CognitoCachingCredentialsProvider get() {
    return provideAWSCredentialsProvider(module, contextProvider.get(), configProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvideAWSCredentialsProviderFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<CognitoConfig> configProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvideAWSCredentialsProviderFactory(module, contextProvider, configProvider, backendEnvResolverProvider);
  }

  public static CognitoCachingCredentialsProvider provideAWSCredentialsProvider(
      NetworkModule instance, Context context, CognitoConfig config,
      EnvironmentConfig backendEnvResolver) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAWSCredentialsProvider(context, config, backendEnvResolver));
  }
}
