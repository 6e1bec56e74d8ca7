/*
 * Builds a CountryNameRepository for Dagger from one Context provider, which its qualifier
 * metadata marks as the application context. get asks the provider on every call and returns a new
 * repository, while create only wraps the provider.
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
public final class CountryNameRepository_Factory implements Factory<CountryNameRepository> {
  private final Provider<Context> contextProvider;

  public CountryNameRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryNameRepository get() {
    return newInstance(contextProvider.get());
  }

  public static CountryNameRepository_Factory create(Provider<Context> contextProvider) {
    return new CountryNameRepository_Factory(contextProvider);
  }

  /**
   * Builds the repository straight from a Context the caller already holds, bypassing any
   * provider.
   */
  public static CountryNameRepository newInstance(Context context) {
    return new CountryNameRepository(context);
  }
}
