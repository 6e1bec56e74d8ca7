/*
 * Produces the ContentfulLoggingClient binding by calling NetworkModule.provideContentfulResolver
 * with a UserPreferenceManager and a BuildConfigWrapper taken from its two providers. Construction
 * only stores references, and no dependency is resolved until get() runs. Each run resolves both
 * providers again and passes their values, together with the stored module, to the static provide
 * method.
 */
package com.tortavio.di;

import app.contentful.ContentfulLoggingClient;

import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.functions.utils.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope appears only as annotation metadata; this class itself holds no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideContentfulResolverFactory implements Factory<ContentfulLoggingClient> {
  private final NetworkModule module;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  @Override
  public ContentfulLoggingClient get() {
    return provideContentfulResolver(module, preferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  public NetworkModule_ProvideContentfulResolverFactory(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static NetworkModule_ProvideContentfulResolverFactory create(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new NetworkModule_ProvideContentfulResolverFactory(module, preferencesProvider, buildConfigWrapperProvider);
  }

  public static ContentfulLoggingClient provideContentfulResolver(NetworkModule instance,
      UserPreferenceManager preferences, BuildConfigWrapper buildConfigWrapper) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise, so consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulResolver(preferences, buildConfigWrapper));
  }
}
