/*
 * Supplies DNAApi to Dagger by delegating to NetworkModule.providesDNAApi. The component calls
 * create with the module and four providers. Each get() then pulls an OkHttpClient, a
 * GsonConverterFactory, an RxJava2CallAdapterFactory and an EnvironmentConfig from those
 * providers. It hands them to the static providesDNAApi, which invokes the module and turns a null
 * result into an exception.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.DNAApi;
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
 * These annotations only record that the binding is singleton-scoped and involves the
 * javax.inject.Named qualifier. get() does no caching, so single-instance behaviour must come from
 * whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesDNAApiFactory implements Factory<DNAApi> {
    /**
     * The module's providesDNAApi does the actual construction; the factory reuses this module
     * reference on every get().
     */
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

    private final Provider<EnvironmentConfig> backendEnvResolverProvider;

    public NetworkModule_ProvidesDNAApiFactory(NetworkModule module,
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
    public DNAApi get() {
        // Arguments are evaluated left to right, so the providers are queried in field order
        // before the module runs. A provider that throws stops the call before the module is
        // reached.
        return providesDNAApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
    }

    public static NetworkModule_ProvidesDNAApiFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        return new NetworkModule_ProvidesDNAApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
    }

    public static DNAApi providesDNAApi(NetworkModule instance, OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory,
            EnvironmentConfig envConfig) {
        // A null from the module becomes a NullPointerException here, so a null DNAApi is never
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.providesDNAApi(okHttpClient, converterFactory, callAdapterFactory, envConfig));
    }
}
