/*
 * Supplies MemberApi to Dagger by calling NetworkModule.providesMemberApi. The module and four
 * providers (HTTP client, Gson converter factory, RxJava2 call adapter factory, EnvironmentConfig)
 * are stored at construction. get() pulls a value from each provider and feeds them to the static
 * providesMemberApi, which invokes the module and guards against null. Nothing is created until
 * get() is first called.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.MemberApi;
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
 * Only records the binding's singleton scope and its use of the javax.inject.Named qualifier;
 * get() itself does not remember earlier results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesMemberApiFactory implements Factory<MemberApi> {
    /**
     * Kept by reference and used for every build, so state held by the module is shared across
     * calls.
     */
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

    private final Provider<EnvironmentConfig> backendEnvResolverProvider;

    public NetworkModule_ProvidesMemberApiFactory(NetworkModule module,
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
    public MemberApi get() {
        // Provider lookups happen in argument order before the module method starts, and an
        // exception from any of them aborts the whole call.
        return providesMemberApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
    }

    public static NetworkModule_ProvidesMemberApiFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        return new NetworkModule_ProvidesMemberApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
    }

    public static MemberApi providesMemberApi(NetworkModule instance, OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory,
            EnvironmentConfig envConfig) {
        // checkNotNullFromProvides turns a null MemberApi from the module into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesMemberApi(okHttpClient, converterFactory, callAdapterFactory, envConfig));
    }
}
