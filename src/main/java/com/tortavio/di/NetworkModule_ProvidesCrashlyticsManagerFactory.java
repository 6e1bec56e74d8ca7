/*
 * Supplies a CrashUserTracker by calling NetworkModule.providesCrashlyticsManager, which takes no
 * dependencies. get therefore needs only the stored module, and it calls the module anew each
 * time.
 */
package com.tortavio.di;

import analytics2.CrashUserTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesCrashlyticsManagerFactory implements Factory<CrashUserTracker> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCrashlyticsManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CrashUserTracker get() {
    // No providers are involved, so nothing is resolved before the module call.
    return providesCrashlyticsManager(module);
  }

  public static NetworkModule_ProvidesCrashlyticsManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCrashlyticsManagerFactory(module);
  }

  public static CrashUserTracker providesCrashlyticsManager(NetworkModule instance) {
    // A null tracker from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashlyticsManager());
  }
}
