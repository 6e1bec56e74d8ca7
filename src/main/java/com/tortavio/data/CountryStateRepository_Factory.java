/*
 * Builds CountryStateRepository instances for Dagger from a Context provider, marked by its
 * qualifier metadata as the application context, and a Gson provider. create only stores both
 * providers. Each get asks both for a value and passes them to newInstance, returning a new
 * repository every time.
 */
package com.tortavio.data;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CountryStateRepository_Factory implements Factory<CountryStateRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CountryStateRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CountryStateRepository get() {
    // The Context provider is asked before the Gson provider, because Java evaluates arguments
    // left to right.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CountryStateRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CountryStateRepository_Factory(contextProvider, gsonProvider);
  }

  public static CountryStateRepository newInstance(Context context, Gson gson) {
    return new CountryStateRepository(context, gson);
  }
}
