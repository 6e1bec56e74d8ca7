/*
 * Supplies SharedPreferences by taking a Context from its provider and calling
 * PersistenceModule.provideSharedPreferences$app_release, rejecting a null result. The get() path
 * and the static path share one delegation, so any change to how the preferences are opened
 * belongs in the module method, not here.
 */
package com.tortavio.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PersistenceModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  /**
   * Module that opens the preferences; it is kept for the factory's whole life and used on every
   * get() call.
   */
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideSharedPreferences$app_releaseFactory(
      PersistenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$app_release(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideSharedPreferences$app_releaseFactory create(
      PersistenceModule module, Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideSharedPreferences$app_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_release(PersistenceModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences$app_release(context));
  }
}
