package com.tortavio.di;

import com.tortavio.AppShortcutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Consumers such as the person interceptor factory inject the shortcut manager bound here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideShortcutManagerFactory implements Factory<AppShortcutManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideShortcutManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppShortcutManager get() {
    return provideShortcutManager(module);
  }

  public static NetworkModule_ProvideShortcutManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideShortcutManagerFactory(module);
  }

  public static AppShortcutManager provideShortcutManager(NetworkModule instance) {
    // A null AppShortcutManager from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShortcutManager());
  }
}
