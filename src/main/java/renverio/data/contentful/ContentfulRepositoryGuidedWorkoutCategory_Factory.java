/*
 * Dagger factory that creates ContentfulRepositoryGuidedWorkoutCategory objects from five
 * dependencies: a ContentfulAppConfigRepository, an AtHomeContentfulResolver, a LocaleRepository,
 * a Gson instance and a UserPreferenceManager. create and the constructor store the providers
 * without resolving them. Resolution happens in get, which asks every provider once per call and
 * forwards the results to newInstance. newInstance calls the repository constructor directly and
 * can be used on its own when the dependencies already exist.
 */
package renverio.data.contentful;

import athome.AtHomeContentfulResolver;

import com.google.gson.Gson;
import com.tortavio.data.LocaleRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentfulRepositoryGuidedWorkoutCategory_Factory implements Factory<ContentfulRepositoryGuidedWorkoutCategory> {
  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  /**
   * Holds the AtHomeContentfulResolver binding; it is stored under this name but passed to the
   * repository constructor as its contentfulResolver argument.
   */
  private final Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public ContentfulRepositoryGuidedWorkoutCategory_Factory(
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<LocaleRepository> localeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.contentfulResolverAtHomeProvider = contentfulResolverAtHomeProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public ContentfulRepositoryGuidedWorkoutCategory get() {
    // Argument order follows the newInstance signature, and each call builds a new repository;
    // this factory keeps no instance between calls.
    return newInstance(contentfulAppConfigRepositoryProvider.get(), contentfulResolverAtHomeProvider.get(), localeRepositoryProvider.get(), gsonProvider.get(), userPreferenceManagerProvider.get());
  }

  public static ContentfulRepositoryGuidedWorkoutCategory_Factory create(
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<LocaleRepository> localeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new ContentfulRepositoryGuidedWorkoutCategory_Factory(contentfulAppConfigRepositoryProvider, contentfulResolverAtHomeProvider, localeRepositoryProvider, gsonProvider, userPreferenceManagerProvider);
  }

  /**
   * The Gson parameter is passed through untouched, so the repository uses whatever configuration
   * the bound Gson instance carries.
   */
  public static ContentfulRepositoryGuidedWorkoutCategory newInstance(
      ContentfulAppConfigRepository contentfulAppConfigRepository,
      AtHomeContentfulResolver contentfulResolver, LocaleRepository localeRepository, Gson gson,
      UserPreferenceManager userPreferenceManager) {
    return new ContentfulRepositoryGuidedWorkoutCategory(contentfulAppConfigRepository, contentfulResolver, localeRepository, gson, userPreferenceManager);
  }
}
