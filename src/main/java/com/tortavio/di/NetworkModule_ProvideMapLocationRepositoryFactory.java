/*
 * Builds a MapLocationRepository from a Context, a Gson instance and a UserPreferenceManager, each
 * taken from its own provider. get resolves all three and forwards them to
 * NetworkModule.provideMapLocationRepository through the static helper, which rejects a null
 * result. This class caches nothing, so every get reaches the module again.
 */
package com.tortavio.di;

import android.content.Context;

import com.google.gson.Gson;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ralterex.data.MapLocationRepository;

/**
 * The metadata records a singleton scope and the ApplicationContext qualifier; the qualifier
 * applies to the Context input.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideMapLocationRepositoryFactory implements Factory<MapLocationRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public NetworkModule_ProvideMapLocationRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public MapLocationRepository get() {
    // The providers run in argument order: the Context first, then Gson, then the preference
    // manager. If one throws, the later ones are never called.
    return provideMapLocationRepository(module, contextProvider.get(), gsonProvider.get(), userPreferenceManagerProvider.get());
  }

  public static NetworkModule_ProvideMapLocationRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new NetworkModule_ProvideMapLocationRepositoryFactory(module, contextProvider, gsonProvider, userPreferenceManagerProvider);
  }

  public static MapLocationRepository provideMapLocationRepository(NetworkModule instance,
      Context context, Gson gson, UserPreferenceManager preferenceManager) {
    // Returns the module's repository unchanged unless it is null, in which case
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideMapLocationRepository(context, gson, preferenceManager));
  }
}
