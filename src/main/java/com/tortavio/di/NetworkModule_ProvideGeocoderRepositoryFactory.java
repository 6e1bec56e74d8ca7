/*
 * Supplies CountryNameRepository, built by NetworkModule.provideGeocoderRepository from an
 * application Context alone. The factory holds the module and a Context provider and resolves the
 * Context anew on each get() call. The module result passes through a null check before it is
 * returned.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.data.CountryNameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier marks the Context input. The singleton scope is metadata only,
 * since get() stores nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideGeocoderRepositoryFactory implements Factory<CountryNameRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  @Override
  public CountryNameRepository get() {
    return provideGeocoderRepository(module, contextProvider.get());
  }

  public NetworkModule_ProvideGeocoderRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideGeocoderRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGeocoderRepositoryFactory(module, contextProvider);
  }

  public static CountryNameRepository provideGeocoderRepository(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoderRepository(context));
  }
}
