/*
 * Supplies LeadsApi to Dagger through NetworkModule.providesLeadsApi. create stores the module
 * with providers for the HTTP client, Gson converter factory, RxJava2 call adapter factory and
 * EnvironmentConfig. get() resolves all four and routes them through the static providesLeadsApi,
 * which calls the module and refuses a null result. Because the static method takes plain values,
 * callers that already hold the dependencies can build a LeadsApi without the factory.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.LeadsApi;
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
 * The singleton scope and the javax.inject.Named qualifier are recorded here as metadata only, and
 * get() still builds a new result per call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesLeadsApiFactory implements Factory<LeadsApi> {
    /**
     * Held by reference; every get() calls providesLeadsApi on this same module object.
     */
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

    private final Provider<EnvironmentConfig> backendEnvResolverProvider;

    public NetworkModule_ProvidesLeadsApiFactory(NetworkModule module,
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
    public LeadsApi get() {
        // The four provider lookups run in argument order, client first and config last, and all
        // of them finish before the module method is entered.
        return providesLeadsApi(module, okHttpClientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
    }

    public static NetworkModule_ProvidesLeadsApiFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        return new NetworkModule_ProvidesLeadsApiFactory(module, okHttpClientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
    }

    public static LeadsApi providesLeadsApi(NetworkModule instance, OkHttpClient okHttpClient,
            GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory,
            EnvironmentConfig envConfig) {
        // Throws NullPointerException when the module returns null, so consumers of LeadsApi never
        // see null from this binding.
        return Preconditions.checkNotNullFromProvides(instance.providesLeadsApi(okHttpClient, converterFactory, callAdapterFactory, envConfig));
    }
}
