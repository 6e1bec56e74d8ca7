/*
 * Builds the DeviceSNRepository binding from a single dependency, a UserPreferenceManager, by
 * delegating to NetworkModule.provideDeviceSNRepository. The factory stores the module and the
 * provider, resolves the provider on every get() call, and routes the module result through a
 * non-null check.
 */
package com.tortavio.di;

import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.DeviceSNRepository;

/**
 * The scope here is metadata only; get() keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDeviceSNRepositoryFactory implements Factory<DeviceSNRepository> {
  private final NetworkModule module;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  @Override
  public DeviceSNRepository get() {
    return provideDeviceSNRepository(module, userPreferenceManagerProvider.get());
  }

  public NetworkModule_ProvideDeviceSNRepositoryFactory(NetworkModule module,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    this.module = module;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
  }

  public static NetworkModule_ProvideDeviceSNRepositoryFactory create(NetworkModule module,
      Provider<UserPreferenceManager> userPreferenceManagerProvider) {
    return new NetworkModule_ProvideDeviceSNRepositoryFactory(module, userPreferenceManagerProvider);
  }

  /**
   * The static form lets callers supply an already-resolved UserPreferenceManager. A null return
   * from the module method becomes a NullPointerException rather than a null binding.
   */
  public static DeviceSNRepository provideDeviceSNRepository(NetworkModule instance,
      UserPreferenceManager userPreferenceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSNRepository(userPreferenceManager));
  }
}
