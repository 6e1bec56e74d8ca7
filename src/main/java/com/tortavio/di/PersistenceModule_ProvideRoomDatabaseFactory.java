/*
 * Supplies the AppDatabase by passing a Context from its provider to
 * PersistenceModule.provideRoomDatabase and rejecting a null result. AppDatabase is the type the
 * AppLogDao factory consumes. get() does not cache, so each call asks the module for a database
 * again unless whoever holds this factory keeps the first result.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.data.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PersistenceModule_ProvideRoomDatabaseFactory implements Factory<AppDatabase> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideRoomDatabaseFactory(PersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static PersistenceModule_ProvideRoomDatabaseFactory create(PersistenceModule module,
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already hold a Context; its null check is the same as the one on
   * the get() path.
   */
  public static AppDatabase provideRoomDatabase(PersistenceModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideRoomDatabase(context));
  }
}
