/*
 * Produces an OkHttpClient from an OkHttpClient.Builder plus five interceptors: AWS, status-204,
 * locale, error and HTTP logging. get obtains each one from its provider and passes all six to
 * NetworkModule.providesClassesOkHttpClient, which decides how they are attached to the builder.
 * The factory only gathers them in a fixed order. The builder comes from a provider rather than
 * being created here, and a null client from the module raises an exception.
 */
package com.tortavio.di;

import com.tortavio.data.remote.AwsInterceptor;
import com.tortavio.data.remote.OTFLocaleInterceptor;
import com.tortavio.data.remote.OtfErrorInterceptor;
import com.tortavio.data.remote.Status204Interceptor;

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
public final class NetworkModule_ProvidesClassesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AwsInterceptor> awsInterceptorProvider;

  private final Provider<Status204Interceptor> status204InterceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  /**
   * This field and loggingInterceptorProvider feed the module parameters errorInterceptor and
   * loggingInterceptor; the remaining fields match their parameters directly.
   */
  private final Provider<OtfErrorInterceptor> errorInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the builder the client is made from. Whether it is shared or new on each call depends
   * on that provider's binding, since this factory fetches it on every get.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvidesClassesOkHttpClientFactory(NetworkModule module,
      Provider<AwsInterceptor> awsInterceptorProvider,
      Provider<Status204Interceptor> status204InterceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.awsInterceptorProvider = awsInterceptorProvider;
    this.status204InterceptorProvider = status204InterceptorProvider;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The six providers are queried in declared order, left to right, before the module runs; an
    // exception from one leaves the later ones unrequested.
    return providesClassesOkHttpClient(module, awsInterceptorProvider.get(), status204InterceptorProvider.get(), otfLocaleInterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvidesClassesOkHttpClientFactory create(NetworkModule module,
      Provider<AwsInterceptor> awsInterceptorProvider,
      Provider<Status204Interceptor> status204InterceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvidesClassesOkHttpClientFactory(module, awsInterceptorProvider, status204InterceptorProvider, otfLocaleInterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient providesClassesOkHttpClient(NetworkModule instance,
      AwsInterceptor awsInterceptor, Status204Interceptor status204Interceptor,
      OTFLocaleInterceptor otfLocaleInterceptor, OtfErrorInterceptor errorInterceptor,
      HttpLoggingInterceptor loggingInterceptor, OkHttpClient.Builder okHttpBuilder) {
    // Argument order matches the module method's parameter list; a null result is rejected by
    // checkNotNullFromProvides with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesClassesOkHttpClient(awsInterceptor, status204Interceptor, otfLocaleInterceptor, errorInterceptor, loggingInterceptor, okHttpBuilder));
  }
}
