/*
 * Supplies an OTFLocaleInterceptor by passing the LocaleRepository from its provider to
 * NetworkModule.provideOTFLocaleInterceptor. LocaleRepository is the type that
 * provideLocaleRepository returns, and OTFLocaleInterceptor is one of the inputs to
 * provideLeadsOkHttpClient. This class links those two types. Each get resolves the repository and
 * calls the module again.
 */
package com.tortavio.di;

import com.tortavio.data.LocaleRepository;
import com.tortavio.data.remote.OTFLocaleInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata, and there are no qualifiers, so the repository is
 * matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOTFLocaleInterceptorFactory implements Factory<OTFLocaleInterceptor> {
  private final NetworkModule module;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public NetworkModule_ProvideOTFLocaleInterceptorFactory(NetworkModule module,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public OTFLocaleInterceptor get() {
    return provideOTFLocaleInterceptor(module, localeRepositoryProvider.get());
  }

  public static NetworkModule_ProvideOTFLocaleInterceptorFactory create(NetworkModule module,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new NetworkModule_ProvideOTFLocaleInterceptorFactory(module, localeRepositoryProvider);
  }

  public static OTFLocaleInterceptor provideOTFLocaleInterceptor(NetworkModule instance,
      LocaleRepository localeRepository) {
    // A null interceptor from the module causes checkNotNullFromProvides to throw rather than
    // return.
    return Preconditions.checkNotNullFromProvides(instance.provideOTFLocaleInterceptor(localeRepository));
  }
}
