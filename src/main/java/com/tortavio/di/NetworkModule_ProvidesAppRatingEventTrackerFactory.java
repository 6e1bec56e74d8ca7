/*
 * Produces an AppRatingEventRepository by reading a SharedPreferences and a
 * ContentfulAppConfigRepository from their providers. Both go, along with the stored
 * NetworkModule, to providesAppRatingEventTracker. The get method and the static helper share that
 * path, and the helper can also be used when the caller already holds the dependencies. Null
 * results from the module are rejected.
 */
package com.tortavio.di;

import android.content.SharedPreferences;

import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAppRatingEventTrackerFactory implements Factory<AppRatingEventRepository> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  public NetworkModule_ProvidesAppRatingEventTrackerFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
  }

  @Override
  public AppRatingEventRepository get() {
    // Both providers are asked afresh on each call; whether they return shared instances depends
    // on their own bindings, not on this factory.
    return providesAppRatingEventTracker(module, preferencesProvider.get(), contentfulAppConfigRepositoryProvider.get());
  }

  public static NetworkModule_ProvidesAppRatingEventTrackerFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider) {
    return new NetworkModule_ProvidesAppRatingEventTrackerFactory(module, preferencesProvider, contentfulAppConfigRepositoryProvider);
  }

  public static AppRatingEventRepository providesAppRatingEventTracker(NetworkModule instance,
      SharedPreferences preferences,
      ContentfulAppConfigRepository contentfulAppConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesAppRatingEventTracker(preferences, contentfulAppConfigRepository));
  }
}
