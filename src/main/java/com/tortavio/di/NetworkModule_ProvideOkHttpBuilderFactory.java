/*
 * Hands out the OkHttpClient.Builder from NetworkModule.provideOkHttpBuilder after a null check.
 * This builder type is the last input of provideLeadsOkHttpClient.
 */
package com.tortavio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * The empty scope metadata marks this binding as unscoped, unlike the singleton bindings beside
 * it. Each get returns whatever a new module call produces.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static NetworkModule_ProvideOkHttpBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
