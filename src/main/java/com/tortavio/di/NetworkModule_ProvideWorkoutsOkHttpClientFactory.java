/*
 * Supplies an OkHttpClient for the workouts API by resolving the workout API interceptor, the
 * locale interceptor, the error interceptor and an OkHttpClient.Builder from providers. It passes
 * them to NetworkModule.provideWorkoutsOkHttpClient. Wiring happens once through create. Each
 * later get builds through the static provideWorkoutsOkHttpClient, which refuses a null result.
 */
package com.tortavio.di;

import com.tortavio.data.remote.OTFLocaleInterceptor;
import com.tortavio.data.remote.OtfErrorInterceptor;
import com.tortavio.data.remote.WorkoutApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideWorkoutsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<WorkoutApiInterceptor> interceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<OtfErrorInterceptor> errorInterceptorProvider;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvideWorkoutsOkHttpClientFactory(NetworkModule module,
      Provider<WorkoutApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in the order the module method declares them: workout interceptor, locale
    // interceptor, error interceptor, then builder. Each call resolves them anew, and nothing is
    // cached here.
    return provideWorkoutsOkHttpClient(module, interceptorProvider.get(), otfLocaleInterceptorProvider.get(), errorInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvideWorkoutsOkHttpClientFactory create(NetworkModule module,
      Provider<WorkoutApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<OtfErrorInterceptor> errorInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    // Only stores the five references and resolves no provider yet, so creating the factory builds
    // no client.
    return new NetworkModule_ProvideWorkoutsOkHttpClientFactory(module, interceptorProvider, otfLocaleInterceptorProvider, errorInterceptorProvider, okHttpBuilderProvider);
  }

  public static OkHttpClient provideWorkoutsOkHttpClient(NetworkModule instance,
      WorkoutApiInterceptor interceptor, OTFLocaleInterceptor otfLocaleInterceptor,
      OtfErrorInterceptor errorInterceptor, OkHttpClient.Builder okHttpBuilder) {
    // Throws NullPointerException if the module returns null, so a null client never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsOkHttpClient(interceptor, otfLocaleInterceptor, errorInterceptor, okHttpBuilder));
  }
}
