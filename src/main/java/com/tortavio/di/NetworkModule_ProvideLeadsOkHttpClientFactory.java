/*
 * Supplies an OkHttpClient by collecting five inputs from their providers and passing them to
 * NetworkModule.provideLeadsOkHttpClient, then checking the result for null. The constructor and
 * create only store the module and the providers, so no dependency is resolved until get runs.
 * Each get resolves every provider again and asks the module for a new client, because this class
 * keeps nothing between calls.
 */
package com.tortavio.di;

import com.tortavio.data.DNAApiInterceptor;
import com.tortavio.data.remote.OTFLocaleInterceptor;
import com.tortavio.data.remote.OtfErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The scope metadata records a singleton binding, and the qualifier metadata records a Named
 * qualifier; get does not read either of them.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLeadsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<DNAApiInterceptor> interceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<OtfErrorInterceptor> errorInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The builder comes from its own provider on every get, so the module receives whatever builder
   * that provider returns at that moment.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvideLeadsOkHttpClientFactory(NetworkModule module,
      Provider<DNAApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor, locale, error, logging and
    // builder providers run in that order before the module method. An exception from any of them
    // stops the build.
    return provideLeadsOkHttpClient(module, interceptorProvider.get(), otfLocaleInterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvideLeadsOkHttpClientFactory create(NetworkModule module,
      Provider<DNAApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvideLeadsOkHttpClientFactory(module, interceptorProvider, otfLocaleInterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient provideLeadsOkHttpClient(NetworkModule instance,
      DNAApiInterceptor interceptor, OTFLocaleInterceptor otfLocaleInterceptor,
      OtfErrorInterceptor errorInterceptor, HttpLoggingInterceptor loggingInterceptor,
      OkHttpClient.Builder okHttpBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this helper never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLeadsOkHttpClient(interceptor, otfLocaleInterceptor, errorInterceptor, loggingInterceptor, okHttpBuilder));
  }
}
