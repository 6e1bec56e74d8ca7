/*
 * Produces a LocaleRepository by reading the Context from its provider and passing it to
 * NetworkModule.provideLocaleRepository. Each get resolves the Context and calls the module again,
 * and the static helper rejects a null result.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.data.LocaleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names ApplicationContext, so contextProvider must supply the Context
 * bound under that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideLocaleRepositoryFactory implements Factory<LocaleRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideLocaleRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleRepository get() {
    return provideLocaleRepository(module, contextProvider.get());
  }

  public static NetworkModule_ProvideLocaleRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLocaleRepositoryFactory(module, contextProvider);
  }

  public static LocaleRepository provideLocaleRepository(NetworkModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleRepository(context));
  }
}
