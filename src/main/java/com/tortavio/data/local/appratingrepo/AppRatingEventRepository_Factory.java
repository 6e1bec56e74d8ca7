/*
 * Creates AppRatingEventRepository objects from a SharedPreferences provider and a
 * ContentfulAppConfigRepository provider. The factory holds only the providers. get() resolves
 * both and passes them to newInstance, which calls the repository constructor, so building a
 * rating repository also resolves the app-config repository through its provider.
 */
package com.tortavio.data.local.appratingrepo;

import android.content.SharedPreferences;

import com.tortavio.data.contentful.ContentfulAppConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRatingEventRepository_Factory implements Factory<AppRatingEventRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Resolving this provider may in turn build a config repository through its own factory,
   * depending on how the graph binds it.
   */
  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  public AppRatingEventRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
  }

  @Override
  public AppRatingEventRepository get() {
    // The preferences are resolved before the config repository, following left-to-right argument
    // order. Each call returns a new instance built by this factory.
    return newInstance(sharedPreferencesProvider.get(), contentfulAppConfigRepositoryProvider.get());
  }

  public static AppRatingEventRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    return new AppRatingEventRepository_Factory(sharedPreferencesProvider, contentfulAppConfigRepositoryProvider);
  }

  /**
   * Direct construction path; the argument order must match the AppRatingEventRepository
   * constructor.
   */
  public static AppRatingEventRepository newInstance(SharedPreferences sharedPreferences,
      ContentfulAppConfigRepository contentfulAppConfigRepository) {
    return new AppRatingEventRepository(sharedPreferences, contentfulAppConfigRepository);
  }
}
