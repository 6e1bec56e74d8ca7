/*
 * Supplies a UserPreferenceManager by gathering SharedPreferences, a Gson instance and a Context
 * from three providers and passing them to
 * PersistenceModule.provideUserPreferenceManager$app_release. Each get() call resolves all three
 * providers again and calls the module once, and no result is kept between calls. The static
 * method gives the same result for callers that already hold the three objects.
 */
package com.tortavio.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PersistenceModule_ProvideUserPreferenceManager$app_releaseFactory implements Factory<UserPreferenceManager> {
  private final PersistenceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideUserPreferenceManager$app_releaseFactory(
      PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferenceManager get() {
    // Arguments resolve in the order preferences, Gson, context; an exception from an earlier
    // provider stops the later ones from being called, and the module is then not invoked at all.
    return provideUserPreferenceManager$app_release(module, sharedPreferencesProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static PersistenceModule_ProvideUserPreferenceManager$app_releaseFactory create(
      PersistenceModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideUserPreferenceManager$app_releaseFactory(module, sharedPreferencesProvider, gsonProvider, contextProvider);
  }

  public static UserPreferenceManager provideUserPreferenceManager$app_release(
      PersistenceModule module, SharedPreferences sharedPreferences, Gson gson, Context context) {
    // A null manager from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideUserPreferenceManager$app_release(sharedPreferences, gson, context));
  }
}
