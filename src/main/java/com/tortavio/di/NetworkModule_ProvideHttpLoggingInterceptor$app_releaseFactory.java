/*
 * Exposes the HttpLoggingInterceptor from NetworkModule.provideHttpLoggingInterceptor$app_release.
 * It has no dependencies, so get() simply calls the module method with the stored module and
 * checks the result for null.
 */
package com.tortavio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Neither a scope nor a qualifier is recorded. This binding is unscoped, and the module method
 * runs each time get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$app_release(module);
  }

  public NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptor$app_releaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$app_release(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor$app_release());
  }
}
