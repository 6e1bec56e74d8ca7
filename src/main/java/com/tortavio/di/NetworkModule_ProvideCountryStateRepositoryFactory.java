/*
 * Creates the CountryStateRepository binding from an Android Context and a Gson instance by
 * calling NetworkModule.provideCountryStateRepository. get() fetches both dependencies fresh on
 * each call, context first and then Gson. The static helper turns a null module result into a
 * NullPointerException.
 */
package com.tortavio.di;

import android.content.Context;

import com.google.gson.Gson;
import com.tortavio.data.CountryStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here applies to the Context dependency, so
 * contextProvider supplies the application-level context rather than a plain Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideCountryStateRepositoryFactory implements Factory<CountryStateRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public CountryStateRepository get() {
    return provideCountryStateRepository(module, contextProvider.get(), gsonProvider.get());
  }

  public NetworkModule_ProvideCountryStateRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NetworkModule_ProvideCountryStateRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideCountryStateRepositoryFactory(module, contextProvider, gsonProvider);
  }

  public static CountryStateRepository provideCountryStateRepository(NetworkModule instance,
      Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryStateRepository(context, gson));
  }
}
