/*
 * Assembles an OkHttpClient from a DNAApiInterceptor, an OTFLocaleInterceptor, a
 * Status204Interceptor, a PersonErrorInterceptor and an OkHttpClient.Builder, passing them to
 * NetworkModule.providePersonOkHttpClient. get() resolves the five providers in parameter order
 * and forwards to the static method, which enforces a non-null client. How the interceptors are
 * arranged on the client is decided inside the module method, not here. The builder comes from its
 * own binding, resolved on each get() call.
 */
package com.tortavio.di;

import com.tortavio.data.DNAApiInterceptor;
import com.tortavio.data.remote.OTFLocaleInterceptor;
import com.tortavio.data.remote.PersonErrorInterceptor;
import com.tortavio.data.remote.Status204Interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Named qualifies this binding or one of its dependencies; only the annotation type is recorded in
 * this metadata, not the name string.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePersonOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Typed DNAApiInterceptor, unlike the MemberApiInterceptor that the wearable firmware client
   * factory takes in the same position.
   */
  private final Provider<DNAApiInterceptor> interceptorProvider;

  private final Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider;

  private final Provider<Status204Interceptor> status204InterceptorProvider;

  /**
   * This depends on the PersonErrorInterceptor binding, so building the client also resolves the
   * user repository, Gson, the New Relic manager and AppShortcutManager.
   */
  private final Provider<PersonErrorInterceptor> errorInterceptorProvider;

  /**
   * A builder is fetched from this provider on every get() call, before the module method runs.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvidePersonOkHttpClientFactory(NetworkModule module,
      Provider<DNAApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<Status204Interceptor> status204InterceptorProvider,
      Provider<PersonErrorInterceptor> errorInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.otfLocaleInterceptorProvider = otfLocaleInterceptorProvider;
    this.status204InterceptorProvider = status204InterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Evaluation follows argument order, so a failure in the Status204Interceptor provider stops
    // the build before the error interceptor or the builder is resolved.
    return providePersonOkHttpClient(module, interceptorProvider.get(), otfLocaleInterceptorProvider.get(), status204InterceptorProvider.get(), errorInterceptorProvider.get(), okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvidePersonOkHttpClientFactory create(NetworkModule module,
      Provider<DNAApiInterceptor> interceptorProvider,
      Provider<OTFLocaleInterceptor> otfLocaleInterceptorProvider,
      Provider<Status204Interceptor> status204InterceptorProvider,
      Provider<PersonErrorInterceptor> errorInterceptorProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvidePersonOkHttpClientFactory(module, interceptorProvider, otfLocaleInterceptorProvider, status204InterceptorProvider, errorInterceptorProvider, okHttpBuilderProvider);
  }

  /**
   * Callable without a factory instance when all five arguments are already built; a null client
   * from the module raises NullPointerException here.
   */
  public static OkHttpClient providePersonOkHttpClient(NetworkModule instance,
      DNAApiInterceptor interceptor, OTFLocaleInterceptor otfLocaleInterceptor,
      Status204Interceptor status204Interceptor, PersonErrorInterceptor errorInterceptor,
      OkHttpClient.Builder okHttpBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonOkHttpClient(interceptor, otfLocaleInterceptor, status204Interceptor, errorInterceptor, okHttpBuilder));
  }
}
