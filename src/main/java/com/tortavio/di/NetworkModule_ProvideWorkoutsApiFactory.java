/*
 * Builds the WorkoutsApi for dependency injection by taking an OkHttpClient, a Gson converter, an
 * RxJava2 call adapter and a BackendEnvResolver from their providers and passing them to
 * NetworkModule.provideWorkoutsApi. The graph calls create once to wire the providers, then calls
 * get each time a WorkoutsApi is needed. Both paths end in the static provideWorkoutsApi, which
 * rejects a null result.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.WorkoutsApi;
import com.tortavio.util.classes.BackendEnvResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideWorkoutsApiFactory implements Factory<WorkoutsApi> {
  /**
   * The module whose instance method provideWorkoutsApi does the actual construction, so the
   * factory must hold a live instance rather than call it statically.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  private final Provider<BackendEnvResolver> backendEnvResolverProvider;

  public NetworkModule_ProvideWorkoutsApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterProvider = converterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public WorkoutsApi get() {
    // Each call resolves all four providers again and calls the module again. This class caches
    // nothing, so any reuse of a single WorkoutsApi depends on how the binding is scoped.
    return provideWorkoutsApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvideWorkoutsApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<BackendEnvResolver> backendEnvResolverProvider) {
    return new NetworkModule_ProvideWorkoutsApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
  }

  public static WorkoutsApi provideWorkoutsApi(NetworkModule instance,
      OkHttpClient okHttpClient, GsonConverterFactory converterFactory,
      RxJava2CallAdapterFactory adapterFactory, BackendEnvResolver backendEnvResolver) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsApi(okHttpClient, converterFactory, adapterFactory, backendEnvResolver));
  }
}
