/*
 * Supplies ContentfulRepository objects to the Dagger graph from two providers: a
 * ContentfulLoggingClient and a LocaleRepository. The providers are stored when the factory is
 * built. get() resolves them in declaration order and passes the results to newInstance, which
 * calls the repository constructor.
 */
package com.tortavio.data.contentful;

import app.contentful.ContentfulLoggingClient;

import com.tortavio.data.LocaleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentfulRepository_Factory implements Factory<ContentfulRepository> {
  private final Provider<ContentfulLoggingClient> contentfulResolverProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public ContentfulRepository_Factory(
      Provider<ContentfulLoggingClient> contentfulResolverProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.contentfulResolverProvider = contentfulResolverProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public ContentfulRepository get() {
    // This factory keeps no instance, so every call yields a fresh repository. A null provider
    // raises a NullPointerException here.
    return newInstance(contentfulResolverProvider.get(), localeRepositoryProvider.get());
  }

  public static ContentfulRepository_Factory create(
      Provider<ContentfulLoggingClient> contentfulResolverProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new ContentfulRepository_Factory(contentfulResolverProvider, localeRepositoryProvider);
  }

  /**
   * Lets a caller build the repository from ready values without providers.
   */
  public static ContentfulRepository newInstance(ContentfulLoggingClient contentfulResolver,
      LocaleRepository localeRepository) {
    return new ContentfulRepository(contentfulResolver, localeRepository);
  }
}
