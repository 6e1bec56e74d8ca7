/*
 * Builds the ContentfulAppConfigRepository from an application Context, a ContentfulClientHolder,
 * a UserPreferenceManager, a Gson instance and a CountryStateRepository by forwarding them to
 * NetworkModule.provideContentfulAppConfigRepository. The constructor and create() just keep the
 * NetworkModule and the five providers. get() resolves those providers in declaration order and
 * passes the values to the static method. That static method is the only call into the module, and
 * it checks the module's result for null.
 */
package com.tortavio.di;

import app.contentful.ContentfulClientHolder;

import android.content.Context;

import com.google.gson.Gson;
import com.tortavio.data.CountryStateRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both a Singleton scope and the ApplicationContext qualifier are recorded, so the Context input
 * is the application context. get() itself holds no cached repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideContentfulAppConfigRepositoryFactory implements Factory<ContentfulAppConfigRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The ContentfulClientHolder is held under the name contentfulResolverAppConfigsProvider and
   * reaches the module as its second argument.
   */
  private final Provider<ContentfulClientHolder> contentfulResolverAppConfigsProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CountryStateRepository> countryStateRepositoryProvider;

  public NetworkModule_ProvideContentfulAppConfigRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ContentfulClientHolder> contentfulResolverAppConfigsProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider, Provider<Gson> gsonProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contentfulResolverAppConfigsProvider = contentfulResolverAppConfigsProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.gsonProvider = gsonProvider;
    this.countryStateRepositoryProvider = countryStateRepositoryProvider;
  }

  @Override
  public ContentfulAppConfigRepository get() {
    // If any provider throws, the later providers and the module method are not called.
    return provideContentfulAppConfigRepository(module, contextProvider.get(), contentfulResolverAppConfigsProvider.get(), userPreferenceManagerProvider.get(), gsonProvider.get(), countryStateRepositoryProvider.get());
  }

  public static NetworkModule_ProvideContentfulAppConfigRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<ContentfulClientHolder> contentfulResolverAppConfigsProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider, Provider<Gson> gsonProvider,
      Provider<CountryStateRepository> countryStateRepositoryProvider) {
    return new NetworkModule_ProvideContentfulAppConfigRepositoryFactory(module, contextProvider, contentfulResolverAppConfigsProvider, userPreferenceManagerProvider, gsonProvider, countryStateRepositoryProvider);
  }

  /**
   * Being static, it can run the module call and null check with values already in hand, without a
   * factory instance.
   */
  public static ContentfulAppConfigRepository provideContentfulAppConfigRepository(
      NetworkModule instance, Context context,
      ContentfulClientHolder contentfulResolverAppConfigs,
      UserPreferenceManager userPreferenceManager, Gson gson,
      CountryStateRepository countryStateRepository) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulAppConfigRepository(context, contentfulResolverAppConfigs, userPreferenceManager, gson, countryStateRepository));
  }
}
