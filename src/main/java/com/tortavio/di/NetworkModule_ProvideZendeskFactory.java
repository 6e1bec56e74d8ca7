/*
 * Supplies a Zendesk instance by fetching a Context from its provider and passing it, with the
 * held NetworkModule, to the module's provideZendesk method. A null result is rejected. The static
 * create and provideZendesk methods let callers build the factory, or call the module directly,
 * without going through get.
 */
package com.tortavio.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.core.Zendesk;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideZendeskFactory implements Factory<Zendesk> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideZendeskFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Zendesk get() {
    return provideZendesk(module, contextProvider.get());
  }

  public static NetworkModule_ProvideZendeskFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideZendeskFactory(module, contextProvider);
  }

  public static Zendesk provideZendesk(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideZendesk(context));
  }
}
