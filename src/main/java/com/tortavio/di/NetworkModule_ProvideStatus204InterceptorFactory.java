/*
 * Exposes NetworkModule.provideStatus204Interceptor as a dependency-free factory for the
 * Status204Interceptor that the person OkHttpClient factory consumes. Each get() calls the module
 * afresh; the class stores no interceptor.
 */
package com.tortavio.di;

import com.tortavio.data.remote.Status204Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideStatus204InterceptorFactory implements Factory<Status204Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideStatus204InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Status204Interceptor get() {
    return provideStatus204Interceptor(module);
  }

  public static NetworkModule_ProvideStatus204InterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideStatus204InterceptorFactory(module);
  }

  /**
   * A null from the module fails here with NullPointerException, before the person client factory
   * could receive it.
   */
  public static Status204Interceptor provideStatus204Interceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatus204Interceptor());
  }
}
