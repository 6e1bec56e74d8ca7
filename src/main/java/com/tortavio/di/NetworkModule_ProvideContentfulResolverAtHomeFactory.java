/*
 * Builds the AtHomeContentfulResolver binding by delegating to
 * NetworkModule.provideContentfulResolverAtHome, with a UserPreferenceManager and a
 * BuildConfigWrapper as inputs. The constructor only stores the module and both providers. On
 * every call, get() resolves the providers in argument order, and the static method then invokes
 * the module and checks the result.
 */
package com.tortavio.di;

import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.functions.utils.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import athome.AtHomeContentfulResolver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideContentfulResolverAtHomeFactory implements Factory<AtHomeContentfulResolver> {
  private final NetworkModule module;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  @Override
  public AtHomeContentfulResolver get() {
    // Nothing is stored between calls, so two get() calls invoke the module method twice unless
    // something outside this class caches the result.
    return provideContentfulResolverAtHome(module, preferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  public NetworkModule_ProvideContentfulResolverAtHomeFactory(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static NetworkModule_ProvideContentfulResolverAtHomeFactory create(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new NetworkModule_ProvideContentfulResolverAtHomeFactory(module, preferencesProvider, buildConfigWrapperProvider);
  }

  /**
   * This method is static so callers can reach the module without a factory instance. A null from
   * the module raises NullPointerException here.
   */
  public static AtHomeContentfulResolver provideContentfulResolverAtHome(NetworkModule instance,
      UserPreferenceManager preferences, BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentfulResolverAtHome(preferences, buildConfigWrapper));
  }
}
