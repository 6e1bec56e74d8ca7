/*
 * Builds ContentfulAppConfigRepository objects for the Dagger graph from five providers: an
 * Android Context, a client holder, a user preference manager, a country/state repository and a
 * Gson instance. The constructor and create only store the providers. Nothing is resolved until
 * get(), which pulls one value from each provider and hands them to newInstance. newInstance is
 * the one place that calls the repository constructor.
 */
package com.tortavio.data.contentful;

import app.contentful.ContentfulClientHolder;

import android.content.Context;

import com.google.gson.Gson;
import com.tortavio.data.CountryStateRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentfulAppConfigRepository_Factory implements Factory<ContentfulAppConfigRepository> {
  private final Provider<Context> contextProvider;

  /**
   * The field name does not match its type: it holds a ContentfulClientHolder. Its value becomes
   * the repository's second constructor argument.
   */
  private final Provider<ContentfulClientHolder> contentfulResolverAppConfigsProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<CountryStateRepository> countryStateRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public ContentfulAppConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<ContentfulClientHolder> contentfulResolverAppConfigsProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.contentfulResolverAppConfigsProvider = contentfulResolverAppConfigsProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.countryStateRepositoryProvider = countryStateRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentfulAppConfigRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If any
    // provider is null, a NullPointerException is thrown here, not when the factory is built. This
    // factory caches nothing, so each call constructs a new repository.
    return newInstance(contextProvider.get(), contentfulResolverAppConfigsProvider.get(), userPreferenceManagerProvider.get(), countryStateRepositoryProvider.get(), gsonProvider.get());
  }

  public static ContentfulAppConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<ContentfulClientHolder> contentfulResolverAppConfigsProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new ContentfulAppConfigRepository_Factory(contextProvider, contentfulResolverAppConfigsProvider, userPreferenceManagerProvider, countryStateRepositoryProvider, gsonProvider);
  }

  /**
   * Takes already-resolved values and skips the providers. The parameter order is the same as the
   * repository constructor's, so a change there must be mirrored here.
   */
  public static ContentfulAppConfigRepository newInstance(Context context,
      ContentfulClientHolder contentfulResolverAppConfigs,
      UserPreferenceManager userPreferenceManager, CountryStateRepository countryStateRepository,
      Gson gson) {
    return new ContentfulAppConfigRepository(context, contentfulResolverAppConfigs, userPreferenceManager, countryStateRepository, gson);
  }
}
