package com.tortavio.di;

import com.tortavio.ItemHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding type is ItemHolder, not the shortcut manager the method name suggests. Consumers
 * such as the person interceptor factory inject it as ItemHolder.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideShortcutManagerFactory implements Factory<ItemHolder> {
  private final NetworkModule module;

  public NetworkModule_ProvideShortcutManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ItemHolder get() {
    return provideShortcutManager(module);
  }

  public static NetworkModule_ProvideShortcutManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideShortcutManagerFactory(module);
  }

  public static ItemHolder provideShortcutManager(NetworkModule instance) {
    // A null ItemHolder from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShortcutManager());
  }
}
