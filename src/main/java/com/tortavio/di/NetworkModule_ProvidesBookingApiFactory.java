/*
 * Assembles a BookingApi from an OkHttpClient, a GsonConverterFactory, an
 * RxJava2CallAdapterFactory and an EnvironmentConfig, all fetched from providers and passed to
 * NetworkModule.providesBookingApi. How these pieces are combined is decided inside the module
 * method; this class only gathers them in a fixed order. get fetches from every provider and calls
 * the module each time. The static helper performs the same step for callers that already hold the
 * arguments.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.BookingApi;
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesBookingApiFactory implements Factory<BookingApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  /**
   * Feeds the module's environmentConfig parameter even though the field is named differently.
   */
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvidesBookingApiFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
  }

  @Override
  public BookingApi get() {
    // Providers are queried in argument order, and an exception from one prevents the later
    // lookups and the module call from running.
    return providesBookingApi(module, clientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvidesBookingApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvidesBookingApiFactory(module, clientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
  }

  public static BookingApi providesBookingApi(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory converter, RxJava2CallAdapterFactory adapterFactory,
      EnvironmentConfig environmentConfig) {
    // Rejects a null BookingApi with a NullPointerException rather than letting it reach injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingApi(client, converter, adapterFactory, environmentConfig));
  }
}
