/*
 * Creates the ContentfulRepositoryGuidedWorkoutCategory from five inputs: a
 * ContentfulAppConfigRepository, an AtHomeContentfulResolver, a LocaleRepository, a Gson instance
 * and a UserPreferenceManager. The factory stores the NetworkModule and one provider per input.
 * get() resolves them and forwards the values to the static
 * provideContentfulRepositoryGuidedWorkoutCategory, the single point that calls the module and
 * null-checks what it returns. Because one input is a ContentfulAppConfigRepository, resolving
 * this binding first resolves that repository's binding.
 */
package com.tortavio.di;

import com.google.gson.Gson;
import com.tortavio.data.LocaleRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory;

import athome.AtHomeContentfulResolver;

/**
 * The Singleton scope is recorded as metadata only; get() creates through the module on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideContentfulRepositoryGuidedWorkoutCategoryFactory implements Factory<ContentfulRepositoryGuidedWorkoutCategory> {
  private final NetworkModule module;

  /**
   * Holds the ContentfulAppConfigRepository binding under the field name
   * conventFulAppConfigRepositoryProvider; it is resolved first and passed as the module's first
   * argument.
   */
  private final Provider<ContentfulAppConfigRepository> conventFulAppConfigRepositoryProvider;

  private final Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  public NetworkModule_ProvideContentfulRepositoryGuidedWorkoutCategoryFactory(
      NetworkModule module,
      Provider<ContentfulAppConfigRepository> conventFulAppConfigRepositoryProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<LocaleRepository> localeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.module = module;
    this.conventFulAppConfigRepositoryProvider = conventFulAppConfigRepositoryProvider;
    this.contentfulResolverAtHomeProvider = contentfulResolverAtHomeProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  @Override
  public ContentfulRepositoryGuidedWorkoutCategory get() {
    // Providers are resolved left to right, so an exception from any of them stops the build
    // before the module method runs.
    return provideContentfulRepositoryGuidedWorkoutCategory(module, conventFulAppConfigRepositoryProvider.get(), contentfulResolverAtHomeProvider.get(), localeRepositoryProvider.get(), gsonProvider.get(), userPreferenceManagerProvider.get());
  }

  public static NetworkModule_ProvideContentfulRepositoryGuidedWorkoutCategoryFactory create(
      NetworkModule module,
      Provider<ContentfulAppConfigRepository> conventFulAppConfigRepositoryProvider,
      Provider<AtHomeContentfulResolver> contentfulResolverAtHomeProvider,
      Provider<LocaleRepository> localeRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new NetworkModule_ProvideContentfulRepositoryGuidedWorkoutCategoryFactory(module, conventFulAppConfigRepositoryProvider, contentfulResolverAtHomeProvider, localeRepositoryProvider, gsonProvider, userPreferenceManagerProvider);
  }

  /**
   * Being static, it needs no factory instance and adds only the null check to the module call.
   */
  public static ContentfulRepositoryGuidedWorkoutCategory provideContentfulRepositoryGuidedWorkoutCategory(
      NetworkModule instance, ContentfulAppConfigRepository conventFulAppConfigRepository,
      AtHomeContentfulResolver contentfulResolverAtHome, LocaleRepository localeRepository,
      Gson gson, UserPreferenceManager userPreferenceManager) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulRepositoryGuidedWorkoutCategory(conventFulAppConfigRepository, contentfulResolverAtHome, localeRepository, gson, userPreferenceManager));
  }
}
