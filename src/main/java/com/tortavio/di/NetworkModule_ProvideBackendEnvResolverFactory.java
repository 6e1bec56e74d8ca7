/*
 * Supplies an EnvironmentConfig by calling NetworkModule.provideBackendEnvResolver with a
 * UserPreferenceManager and a BuildConfigWrapper from their providers. get resolves both on every
 * call and uses the static helper, which rejects null. No qualifier is recorded, so the binding is
 * requested by type alone. This factory keeps no state beyond its module and providers.
 */
package com.tortavio.di;

import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.functions.utils.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBackendEnvResolverFactory implements Factory<EnvironmentConfig> {
  private final NetworkModule module;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public NetworkModule_ProvideBackendEnvResolverFactory(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public EnvironmentConfig get() {
    // Preferences are resolved before the build-config wrapper, matching the module method's
    // parameter order.
    return provideBackendEnvResolver(module, preferencesProvider.get(), buildConfigWrapperProvider.get());
  }

  public static NetworkModule_ProvideBackendEnvResolverFactory create(NetworkModule module,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new NetworkModule_ProvideBackendEnvResolverFactory(module, preferencesProvider, buildConfigWrapperProvider);
  }

  public static EnvironmentConfig provideBackendEnvResolver(NetworkModule instance,
      UserPreferenceManager preferences, BuildConfigWrapper buildConfigWrapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // consumers never receive a null EnvironmentConfig.
    return Preconditions.checkNotNullFromProvides(instance.provideBackendEnvResolver(preferences, buildConfigWrapper));
  }
}
