/*
 * Assembles the booking OkHttpClient from an OkHttpClient.Builder and five interceptors:
 * DNAApiInterceptor, OTFLocaleInterceptor, Status204Interceptor, BookingErrorInterceptor and
 * HttpLoggingInterceptor. The stored providers are read only in get(), which resolves each one and
 * passes the values to the static provideBookingOkHttpClient. That static method is the one place
 * NetworkModule.provideBookingOkHttpClient is called. This class attaches nothing to the builder
 * itself; it only forwards the values, so any interceptor order is set inside the module method.
 */
package com.tortavio.di;

import com.tortavio.data.DNAApiInterceptor;
import com.tortavio.data.remote.BookingErrorInterceptor;
import com.tortavio.data.remote.OTFLocaleInterceptor;
import com.tortavio.data.remote.Status204Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Records that a javax.inject.Named qualifier is involved in this binding; the qualifier's value
 * is not stored in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideBookingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<DNAApiInterceptor> interceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<Status204Interceptor> status204InterceptorProvider;

  private final Provider<BookingErrorInterceptor> errorInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The builder arrives through a provider, so each get() may receive a different builder object,
   * depending on how that binding is scoped.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvideBookingOkHttpClientFactory(NetworkModule module,
      Provider<DNAApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<Status204Interceptor> status204InterceptorProvider,
      Provider<BookingErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.status204InterceptorProvider = status204InterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the six providers in parameter order and only then builds the client. An exception
    // from any provider stops the build before the module method runs, and no client is cached
    // between calls.
    return provideBookingOkHttpClient(module, interceptorProvider.get(), otfLocaleInterceptorProvider.get(), status204InterceptorProvider.get(), errorInterceptorProvider.get(), loggingInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvideBookingOkHttpClientFactory create(NetworkModule module,
      Provider<DNAApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<Status204Interceptor> status204InterceptorProvider,
      Provider<BookingErrorInterceptor> errorInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvideBookingOkHttpClientFactory(module, interceptorProvider, otfLocaleInterceptorProvider, status204InterceptorProvider, errorInterceptorProvider, loggingInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient provideBookingOkHttpClient(NetworkModule instance,
      DNAApiInterceptor interceptor, OTFLocaleInterceptor otfLocaleInterceptor,
      Status204Interceptor status204Interceptor, BookingErrorInterceptor errorInterceptor,
      HttpLoggingInterceptor loggingInterceptor, OkHttpClient.Builder okHttpBuilder) {
    // The module's return value is checked for null, so a null client becomes a
    // NullPointerException at injection time rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingOkHttpClient(interceptor, otfLocaleInterceptor, status204Interceptor, errorInterceptor, loggingInterceptor, okHttpBuilder));
  }
}
