/*
 * Builds MapLocationRepository objects for Dagger from a context, a Gson instance and a user
 * preference manager. The qualifier metadata marks the context as Hilt's application context
 * rather than an activity one. create stores the three providers, and each get resolves every
 * provider once and hands the values, in that order, to newInstance, which constructs a new
 * repository.
 */
package ralterex.data;

import android.content.Context;

import com.google.gson.Gson;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MapLocationRepository_Factory implements Factory<MapLocationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public MapLocationRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public MapLocationRepository get() {
    // Providers are resolved here on each call, so a provider that yields fresh objects gives each
    // repository its own copy.
    return newInstance(contextProvider.get(), gsonProvider.get(), userPreferenceManagerProvider.get());
  }

  public static MapLocationRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new MapLocationRepository_Factory(contextProvider, gsonProvider, userPreferenceManagerProvider);
  }

  /**
   * Usable directly when the three dependencies are already in hand; it performs no checks before
   * calling the constructor.
   */
  public static MapLocationRepository newInstance(Context context, Gson gson,
      UserPreferenceManager userPreferenceManager) {
    return new MapLocationRepository(context, gson, userPreferenceManager);
  }
}
