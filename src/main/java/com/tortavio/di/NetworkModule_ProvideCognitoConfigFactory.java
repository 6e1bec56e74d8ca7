/*
 * Supplies CognitoConfig by calling NetworkModule.provideCognitoConfig with no other inputs, and
 * rejects a null result.
 */
package com.tortavio.di;

import com.tortavio.data.remote.CognitoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, unlike the Singleton-scoped factories nearby, and get() calls the module
 * method again on every request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCognitoConfigFactory implements Factory<CognitoConfig> {
  private final NetworkModule module;

  public NetworkModule_ProvideCognitoConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CognitoConfig get() {
    return provideCognitoConfig(module);
  }

  public static NetworkModule_ProvideCognitoConfigFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCognitoConfigFactory(module);
  }

  public static CognitoConfig provideCognitoConfig(NetworkModule instance) {
    // A null return raises a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoConfig());
  }
}
