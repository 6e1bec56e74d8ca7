/*
 * Supplies an OkHttpClient through NetworkModule.provideAwsOkHttpClient, which receives an AWS
 * interceptor, an error interceptor, a locale interceptor, an HTTP logging interceptor and an
 * OkHttpClient.Builder. get pulls each of the five from its provider on every call, in that order,
 * and passes them with the module to the static helper. The helper rejects a null client. The
 * binding carries a javax.inject.Named qualifier, so injection points must ask for it by that name
 * rather than by type alone.
 */
package com.tortavio.di;

import com.tortavio.data.remote.AwsInterceptor;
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAwsOkHttpClientFactory implements Factory<OkHttpClient> {
  // The module whose provideAwsOkHttpClient method assembles the client from the five inputs.
  private final NetworkModule module;

  private final Provider<AwsInterceptor> awsInterceptorProvider;

  private final Provider<OtfErrorInterceptor> errorInterceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // A builder is taken from this provider on each get call, so it comes from whatever the builder
  // binding supplies.
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvideAwsOkHttpClientFactory(NetworkModule module,
      Provider<AwsInterceptor> awsInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.awsInterceptorProvider = awsInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Argument order matches the module method's parameter order. Reordering the providers here
    // would need matching changes in create and the constructor.
    return provideAwsOkHttpClient(module, awsInterceptorProvider.get(), errorInterceptorProvider.get(), otfLocaleInterceptorProvider.get(), loggingInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvideAwsOkHttpClientFactory create(NetworkModule module,
      Provider<AwsInterceptor> awsInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvideAwsOkHttpClientFactory(module, awsInterceptorProvider, errorInterceptorProvider, otfLocaleInterceptorProvider, loggingInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient provideAwsOkHttpClient(NetworkModule instance,
      AwsInterceptor awsInterceptor, OtfErrorInterceptor errorInterceptor,
      OTFLocaleInterceptor otfLocaleInterceptor, HttpLoggingInterceptor loggingInterceptor,
      OkHttpClient.Builder okHttpBuilder) {
    // A null client from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAwsOkHttpClient(awsInterceptor, errorInterceptor, otfLocaleInterceptor, loggingInterceptor, okHttpBuilder));
  }
}
