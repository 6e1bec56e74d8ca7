/*
 * Provides an OkHttpClient, tagged with a @Named qualifier, assembled by
 * NetworkModule.provideGenericOkHttpClient from a locale interceptor, an error interceptor and an
 * OkHttpClient.Builder. Unlike the singleton-scoped factories in this package, this binding
 * carries no scope. Every get() call therefore asks for a builder and invokes the module method
 * again.
 */
package com.tortavio.di;

import com.tortavio.data.remote.OTFLocaleInterceptor;
import com.tortavio.data.remote.OtfErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * An empty ScopeMetadata means the binding is unscoped. The Named qualifier means consumers
 * request this client by its name rather than as a plain OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideGenericOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<OtfErrorInterceptor> errorInterceptorProvider;

  /**
   * The builder comes from its own provider, so that binding, not this class, decides which
   * builder instance is used and whether it is shared.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  @Override
  public OkHttpClient get() {
    return provideGenericOkHttpClient(module, otfLocaleInterceptorProvider.get(), errorInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public NetworkModule_ProvideGenericOkHttpClientFactory(NetworkModule module,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  public static NetworkModule_ProvideGenericOkHttpClientFactory create(NetworkModule module,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvideGenericOkHttpClientFactory(module, otfLocaleInterceptorProvider, errorInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient provideGenericOkHttpClient(NetworkModule instance,
      OTFLocaleInterceptor otfLocaleInterceptor, OtfErrorInterceptor errorInterceptor,
      OkHttpClient.Builder okHttpBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideGenericOkHttpClient(otfLocaleInterceptor, errorInterceptor, okHttpBuilder));
  }
}
