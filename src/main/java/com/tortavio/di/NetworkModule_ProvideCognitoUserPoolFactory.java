/*
 * Creates the CognitoUserPool from an application Context, the CognitoConfig binding and an
 * EnvironmentConfig through NetworkModule.provideCognitoUserPool. get() resolves the three
 * providers, then delegates to the static method, which calls the module and rejects a null
 * result. No scope is recorded, so each get() call runs the module method.
 */
package com.tortavio.di;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.tortavio.data.remote.CognitoConfig;
import com.tortavio.util.classes.EnvironmentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier is recorded for the Context input, so the Context provider is
 * expected to supply the application's context rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideCognitoUserPoolFactory implements Factory<CognitoUserPool> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CognitoConfig> cognitoConfigProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvideCognitoUserPoolFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<CognitoConfig> cognitoConfigProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cognitoConfigProvider = cognitoConfigProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public CognitoUserPool get() {
    // The Context, the config and then the environment are resolved, in that order, before the
    // module runs.
    return provideCognitoUserPool(module, contextProvider.get(), cognitoConfigProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvideCognitoUserPoolFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<CognitoConfig> cognitoConfigProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvideCognitoUserPoolFactory(module, contextProvider, cognitoConfigProvider, backendEnvResolverProvider);
  }

  public static CognitoUserPool provideCognitoUserPool(NetworkModule instance, Context context,
      CognitoConfig cognitoConfig, EnvironmentConfig backendEnvResolver) {
    // A null pool from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoUserPool(context, cognitoConfig, backendEnvResolver));
  }
}
