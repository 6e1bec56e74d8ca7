/*
 * Provides ContentfulRepository by passing a ContentfulLoggingClient and a LocaleRepository to
 * NetworkModule.provideContentfulRepository. get() resolves the two providers, client first, and
 * hands them to the static method. That method makes the module call and rejects a null result.
 */
package com.tortavio.di;

import app.contentful.ContentfulLoggingClient;

import com.tortavio.data.LocaleRepository;
import com.tortavio.data.contentful.ContentfulRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only metadata here; this class keeps no instance between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideContentfulRepositoryFactory implements Factory<ContentfulRepository> {
  private final NetworkModule module;

  /**
   * Holds the ContentfulLoggingClient binding under the field name clientResolverProvider; it is
   * the module's first argument.
   */
  private final Provider<ContentfulLoggingClient> clientResolverProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public NetworkModule_ProvideContentfulRepositoryFactory(NetworkModule module,
      Provider<ContentfulLoggingClient> clientResolverProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.clientResolverProvider = clientResolverProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ContentfulRepository get() {
    return provideContentfulRepository(module, clientResolverProvider.get(), localeRepositoryProvider.get());
  }

  public static NetworkModule_ProvideContentfulRepositoryFactory create(NetworkModule module,
      Provider<ContentfulLoggingClient> clientResolverProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new NetworkModule_ProvideContentfulRepositoryFactory(module, clientResolverProvider, localeRepositoryProvider);
  }

  public static ContentfulRepository provideContentfulRepository(NetworkModule instance,
      ContentfulLoggingClient clientResolver, LocaleRepository localeRepository) {
    // A null return from the module becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulRepository(clientResolver, localeRepository));
  }
}
