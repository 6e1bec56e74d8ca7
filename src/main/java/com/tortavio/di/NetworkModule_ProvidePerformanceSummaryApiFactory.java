/*
 * Produces the PerformanceSummaryApi service from an OkHttpClient, a Gson converter factory, an
 * RxJava2 call adapter factory and the EnvironmentConfig. get resolves the four providers in that
 * order and passes them to NetworkModule.providePerformanceSummaryApi, whose result must not be
 * null. GsonConverterFactory and RxJava2CallAdapterFactory are Retrofit's Gson body converter and
 * RxJava 2 call adapter.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.PerformanceSummaryApi;
import com.tortavio.util.classes.EnvironmentConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Named qualifier appears in this binding's metadata, so some input or the binding itself is
 * selected by name as well as by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePerformanceSummaryApiFactory implements Factory<PerformanceSummaryApi> {
  private final NetworkModule module;

  /**
   * The client is fetched from its provider on each get, so this factory does not fix which
   * OkHttpClient instance the service uses. That depends on the binding behind the provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvidePerformanceSummaryApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public PerformanceSummaryApi get() {
    // The client is resolved first, then the converter, the adapter and the environment config. An
    // exception from any of them stops the service from being built.
    return providePerformanceSummaryApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvidePerformanceSummaryApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvidePerformanceSummaryApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
  }

  public static PerformanceSummaryApi providePerformanceSummaryApi(NetworkModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory converterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      EnvironmentConfig backendEnvResolver) {
    // The module's service is returned only if it is non-null; otherwise checkNotNullFromProvides
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceSummaryApi(okHttpClient, converterFactory, rxJava2CallAdapterFactory, backendEnvResolver));
  }
}
