/*
 * Builds LocaleRepository instances for Dagger from one Context provider, marked by its qualifier
 * metadata as the application context. get asks the provider each time and returns a new
 * repository, while create only stores the provider.
 */
package com.tortavio.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  private final Provider<Context> contextProvider;

  public LocaleRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Context> contextProvider) {
    return new LocaleRepository_Factory(contextProvider);
  }

  public static LocaleRepository newInstance(Context context) {
    return new LocaleRepository(context);
  }
}
