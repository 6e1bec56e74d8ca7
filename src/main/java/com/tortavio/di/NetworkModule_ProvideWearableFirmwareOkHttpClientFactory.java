/*
 * Builds an OkHttpClient from a MemberApiInterceptor, an OTFLocaleInterceptor, an
 * OtfErrorInterceptor, an HttpLoggingInterceptor and an OkHttpClient.Builder via
 * NetworkModule.provideWearableFirmwareOkHttpClient. get() resolves the providers in parameter
 * order and forwards to the static method, which rejects a null client. Compared with the person
 * client factory, it takes a logging interceptor and OtfErrorInterceptor in place of
 * Status204Interceptor and PersonErrorInterceptor, so this factory does not depend on the
 * PersonErrorInterceptor chain.
 */
package com.tortavio.di;

import com.tortavio.data.remote.MemberApiInterceptor;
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
 * As with the person client, Named is recorded without its value, so the name separating this
 * OkHttpClient from the other is set on the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideWearableFirmwareOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * MemberApiInterceptor fills the slot where the person client uses DNAApiInterceptor.
   */
  private final Provider<MemberApiInterceptor> interceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<OtfErrorInterceptor> errorInterceptorProvider;

  /**
   * The logging interceptor is the one dependency here with no counterpart in the person client
   * factory.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvideWearableFirmwareOkHttpClientFactory(NetworkModule module,
      Provider<MemberApiInterceptor> interceptorProvider,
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
    // The builder is resolved last, after all four interceptors, so a failing interceptor binding
    // means no builder is requested.
    return provideWearableFirmwareOkHttpClient(module, interceptorProvider.get(), otfLocaleInterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvideWearableFirmwareOkHttpClientFactory create(
      NetworkModule module, Provider<MemberApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvideWearableFirmwareOkHttpClientFactory(module, interceptorProvider, otfLocaleInterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient provideWearableFirmwareOkHttpClient(NetworkModule instance,
      MemberApiInterceptor interceptor, OTFLocaleInterceptor otfLocaleInterceptor,
      OtfErrorInterceptor errorInterceptor, HttpLoggingInterceptor loggingInterceptor,
      OkHttpClient.Builder okHttpBuilder) {
    // A null client from the module raises NullPointerException here rather than reaching code
    // that injects this Named client.
    return Preconditions.checkNotNullFromProvides(instance.provideWearableFirmwareOkHttpClient(interceptor, otfLocaleInterceptor, errorInterceptor, loggingInterceptor, okHttpBuilder));
  }
}
