/*
 * Supplies MapsApi to Dagger by forwarding to NetworkModule.providesMapsApi. The factory keeps the
 * module plus providers for an OkHttpClient, a GsonConverterFactory, an RxJava2CallAdapterFactory
 * and an EnvironmentConfig. Each get() resolves them and passes them through the static
 * providesMapsApi, which calls the module and checks the result for null. create and the
 * constructor only store references and build nothing.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.MapsApi;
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

/**
 * Scope and qualifier are kept as metadata: singleton scope and javax.inject.Named. No caching
 * happens in this class itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesMapsApiFactory implements Factory<MapsApi> {
    /**
     * Module that builds the MapsApi; get() reuses this one instance on every call.
     */
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

    private final Provider<EnvironmentConfig> backendEnvResolverProvider;

    public NetworkModule_ProvidesMapsApiFactory(NetworkModule module,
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
    public MapsApi get() {
        // Providers are asked in left-to-right argument order on each call, so any lazily created
        // dependency is first built here rather than at construction time.
        return providesMapsApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
    }

    public static NetworkModule_ProvidesMapsApiFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        return new NetworkModule_ProvidesMapsApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
    }

    public static MapsApi providesMapsApi(NetworkModule instance, OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory,
            EnvironmentConfig envConfig) {
        // A null returned by the module method raises NullPointerException at this point instead
        // of reaching an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesMapsApi(okHttpClient, converterFactory, callAdapterFactory, envConfig));
    }
}
