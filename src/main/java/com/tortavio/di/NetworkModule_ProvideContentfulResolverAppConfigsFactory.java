/*
 * Supplies ContentfulClientHolder instances to Dagger by forwarding to
 * NetworkModule.provideContentfulResolverAppConfigs. A caller builds the factory with the module
 * and two providers, through create() or the constructor. Each get() then pulls a fresh
 * UserPreferenceManager and BuildConfigWrapper from those providers and passes them to the static
 * provide method, which rejects a null result. The factory keeps no built object between calls.
 */
package com.tortavio.di;

import app.contentful.ContentfulClientHolder;

import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.functions.utils.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded here only as metadata. get() below does not cache, so whether
 * one instance is shared is decided by whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideContentfulResolverAppConfigsFactory implements Factory<ContentfulClientHolder> {
  private final NetworkModule module;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  @Override
  public ContentfulClientHolder get() {
    return provideContentfulResolverAppConfigs(module, preferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  public NetworkModule_ProvideContentfulResolverAppConfigsFactory(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static NetworkModule_ProvideContentfulResolverAppConfigsFactory create(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new NetworkModule_ProvideContentfulResolverAppConfigsFactory(module, preferencesProvider, buildConfigWrapperProvider);
  }

  public static ContentfulClientHolder provideContentfulResolverAppConfigs(NetworkModule instance,
      UserPreferenceManager preferences, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulResolverAppConfigs(preferences, buildConfigWrapper));
  }
}
