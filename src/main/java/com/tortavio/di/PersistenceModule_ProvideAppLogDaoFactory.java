/*
 * Supplies an AppLogDao by taking an AppDatabase from its provider and passing it to
 * PersistenceModule.provideAppLogDao, rejecting a null result. get() stores nothing, so each call
 * asks the database provider again and calls the module anew.
 */
package com.tortavio.di;

import com.tortavio.data.room.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import logging.AppLogDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistenceModule_ProvideAppLogDaoFactory implements Factory<AppLogDao> {
  private final PersistenceModule module;

  private final Provider<AppDatabase> dbProvider;

  public PersistenceModule_ProvideAppLogDaoFactory(PersistenceModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AppLogDao get() {
    return provideAppLogDao(module, dbProvider.get());
  }

  public static PersistenceModule_ProvideAppLogDaoFactory create(PersistenceModule module,
      Provider<AppDatabase> dbProvider) {
    return new PersistenceModule_ProvideAppLogDaoFactory(module, dbProvider);
  }

  /**
   * This static path is for callers that already hold a database, and it shares the null check
   * with get(): a null from the module becomes a NullPointerException.
   */
  public static AppLogDao provideAppLogDao(PersistenceModule module, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(module.provideAppLogDao(db));
  }
}
