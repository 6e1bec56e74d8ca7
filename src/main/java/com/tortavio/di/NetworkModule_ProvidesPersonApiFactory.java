/*
 * Supplies PersonApi to Dagger through NetworkModule.providesPersonApi. The factory keeps the
 * module and providers for the OkHttpClient, Gson converter factory, RxJava2 call adapter factory
 * and EnvironmentConfig. get() resolves all four and passes them to the static providesPersonApi,
 * which calls the module and refuses null. Dependencies are looked up only inside get(), never
 * during construction.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.PersonApi;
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
 * Records singleton scope and the javax.inject.Named qualifier for this binding; any
 * single-instance caching lies outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesPersonApiFactory implements Factory<PersonApi> {
    /**
     * Module that builds the PersonApi; the reference is reused on each call.
     */
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

    private final Provider<EnvironmentConfig> backendEnvResolverProvider;

    public NetworkModule_ProvidesPersonApiFactory(NetworkModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.backendEnvResolverProvider = backendEnvResolverProvider;
    }

    @Override
    public PersonApi get() {
        // Arguments are resolved left to right, client through config, and all must succeed before
        // the module is reached.
        return providesPersonApi(module, clientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
    }

    public static NetworkModule_ProvidesPersonApiFactory create(NetworkModule module,
            Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        return new NetworkModule_ProvidesPersonApiFactory(module, clientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
    }

    public static PersonApi providesPersonApi(NetworkModule instance, OkHttpClient client,
            GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory,
            EnvironmentConfig envConfig) {
        // Throws NullPointerException when the module yields null, so a null PersonApi is never
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.providesPersonApi(client, converterFactory, callAdapterFactory, envConfig));
    }
}
