/*
 * Supplies StudiosApi to Dagger by delegating to NetworkModule.providesStudiosApi. The module and
 * providers for the HTTP client, Gson converter factory, RxJava2 call adapter factory and
 * EnvironmentConfig are stored at construction. get() resolves each provider and passes the values
 * through the static providesStudiosApi, which calls the module and checks for null. The static
 * form lets code holding the plain dependencies build a StudiosApi without a factory.
 */
package com.tortavio.di;

import com.tortavio.data.remote.service.StudiosApi;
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
 * Singleton scope and the javax.inject.Named qualifier are recorded here only; get() still calls
 * the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesStudiosApiFactory implements Factory<StudiosApi> {
    /**
     * Reused on every get(), so state held by this module object is shared across builds.
     */
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

    private final Provider<EnvironmentConfig> backendEnvResolverProvider;

    public NetworkModule_ProvidesStudiosApiFactory(NetworkModule module,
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
    public StudiosApi get() {
        // The four providers are queried in argument order on each call, and all complete before
        // providesStudiosApi on the module begins.
        return providesStudiosApi(module, clientProvider.get(), converterProvider.get(), adapterFactoryProvider.get(), backendEnvResolverProvider.get());
    }

    public static NetworkModule_ProvidesStudiosApiFactory create(NetworkModule module,
            Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> converterProvider,
            Provider<RxJava2CallAdapterFactory> adapterFactoryProvider,
            Provider<EnvironmentConfig> backendEnvResolverProvider) {
        return new NetworkModule_ProvidesStudiosApiFactory(module, clientProvider, converterProvider, adapterFactoryProvider, backendEnvResolverProvider);
    }

    public static StudiosApi providesStudiosApi(NetworkModule instance, OkHttpClient client,
            GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory,
            EnvironmentConfig envConfig) {
        // Converts a null from the module into a NullPointerException, so StudiosApi injection
        // sites never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providesStudiosApi(client, converterFactory, callAdapterFactory, envConfig));
    }
}
