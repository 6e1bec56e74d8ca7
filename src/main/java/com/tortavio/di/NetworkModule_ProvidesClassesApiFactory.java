/*
 * Builds a ClassesApi by collecting an OkHttpClient, a GsonConverterFactory, an
 * RxJava2CallAdapterFactory and an EnvironmentConfig from their providers and passing them to
 * NetworkModule.providesClassesApi. Its shape matches the booking API factory: the same dependency
 * types and the same Named qualifier metadata, but a different module method. Each get call
 * fetches all four dependencies and invokes the module again.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.ClassesApi;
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
public final class NetworkModule_ProvidesClassesApiFactory implements Factory<ClassesApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  /**
   * Feeds the module's environmentConfig parameter despite the different field name.
   */
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvidesClassesApiFactory(NetworkModule module,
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
  public ClassesApi get() {
    // Provider lookups happen left to right, so an error resolving the client stops the remaining
    // lookups and the module call.
    return providesClassesApi(module, clientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvidesClassesApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvidesClassesApiFactory(module, clientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
  }

  public static ClassesApi providesClassesApi(NetworkModule instance, OkHttpClient client,
      GsonConverterFactory converter, RxJava2CallAdapterFactory adapterFactory,
      EnvironmentConfig environmentConfig) {
    // Returns the module's ClassesApi unchanged when it is non-null, and otherwise throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesClassesApi(client, converter, adapterFactory, environmentConfig));
  }
}
