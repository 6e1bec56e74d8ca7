/*
 * Creates the FirmwareCheckRepository binding, which has the widest input set in this group: an
 * application Context, a UserPreferenceManager, a WearableFirmwareApi and a
 * NewRelicAttributeManager. These arrive as four providers stored at construction. Each get()
 * resolves all four in declaration order and hands them, with the module, to
 * NetworkModule.provideFirmwareCheckRepository through the static helper, which throws on a null
 * result.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.remote.service.WearableFirmwareApi;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

/**
 * The ApplicationContext qualifier belongs to the Context input, and the other three dependencies
 * carry no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideFirmwareCheckRepositoryFactory implements Factory<FirmwareCheckRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<WearableFirmwareApi> wearableFirmwareApiProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  @Override
  public FirmwareCheckRepository get() {
    // If any provider throws, the providers after it are not called and no repository is created.
    // For example, if the firmware API binding fails, the attribute manager is never requested.
    return provideFirmwareCheckRepository(module, contextProvider.get(), userPreferenceManagerProvider.get(), wearableFirmwareApiProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * All four dependency types differ, so a swapped argument here or in create() fails to compile
   * rather than wiring the wrong object.
   */
  public NetworkModule_ProvideFirmwareCheckRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableFirmwareApi> wearableFirmwareApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.wearableFirmwareApiProvider = wearableFirmwareApiProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  public static NetworkModule_ProvideFirmwareCheckRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableFirmwareApi> wearableFirmwareApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new NetworkModule_ProvideFirmwareCheckRepositoryFactory(module, contextProvider, userPreferenceManagerProvider, wearableFirmwareApiProvider, newRelicAttributeManagerProvider);
  }

  /**
   * This can be called without a factory instance when all four values are already resolved.
   */
  public static FirmwareCheckRepository provideFirmwareCheckRepository(NetworkModule instance,
      Context context, UserPreferenceManager userPreferenceManager,
      WearableFirmwareApi wearableFirmwareApi, NewRelicAttributeManager newRelicAttributeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirmwareCheckRepository(context, userPreferenceManager, wearableFirmwareApi, newRelicAttributeManager));
  }
}
