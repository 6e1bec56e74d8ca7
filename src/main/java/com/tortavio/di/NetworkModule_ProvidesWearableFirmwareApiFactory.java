/*
 * Supplies a WearableFirmwareApi by taking an OkHttpClient, a Gson converter factory, an RxJava2
 * call adapter factory and an EnvironmentConfig from their providers and passing them to
 * NetworkModule.providesWearableFirmwareApi. The instance get() path and the static
 * providesWearableFirmwareApi path share that one delegation, so the module method is the only
 * place the object is actually built. get() keeps no copy, so each call builds the API again; the
 * singleton scope recorded in the annotations is not applied inside this class.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.WearableFirmwareApi;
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
public final class NetworkModule_ProvidesWearableFirmwareApiFactory implements Factory<WearableFirmwareApi> {
  /**
   * Module instance whose providesWearableFirmwareApi method does the construction; every get()
   * call goes through it.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  public NetworkModule_ProvidesWearableFirmwareApiFactory(NetworkModule module,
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
  public WearableFirmwareApi get() {
    // Java evaluates the arguments left to right, so the client is fetched first and the
    // environment config last; if one provider throws, the providers after it are never asked.
    return providesWearableFirmwareApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
  }

  public static NetworkModule_ProvidesWearableFirmwareApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider) {
    return new NetworkModule_ProvidesWearableFirmwareApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
  }

  public static WearableFirmwareApi providesWearableFirmwareApi(NetworkModule module,
      OkHttpClient okHttpClient, GsonConverterFactory converter, RxJava2CallAdapterFactory adapterFactory,
      EnvironmentConfig backendEnvResolver) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.providesWearableFirmwareApi(okHttpClient, converter, adapterFactory, backendEnvResolver));
  }
}
