/*
 * Supplies an AppLogTree built by PersistenceModule.provideAppLogTree from an AppLogDao taken from
 * its provider. The DAO provider is asked once per get() call, and the module is called once per
 * get() call, so this class keeps no tree between calls.
 */
package com.tortavio.di;

import com.tortavio.logging.room.AppLogTree;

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
public final class PersistenceModule_ProvideAppLogTreeFactory implements Factory<AppLogTree> {
  private final PersistenceModule module;

  private final Provider<AppLogDao> appLogDaoProvider;

  public PersistenceModule_ProvideAppLogTreeFactory(PersistenceModule module,
      Provider<AppLogDao> appLogDaoProvider) {
    this.module = module;
    this.appLogDaoProvider = appLogDaoProvider;
  }

  @Override
  public AppLogTree get() {
    // The DAO is resolved before the module call, so a failure while obtaining it surfaces here
    // and provideAppLogTree never runs.
    return provideAppLogTree(module, appLogDaoProvider.get());
  }

  public static PersistenceModule_ProvideAppLogTreeFactory create(PersistenceModule module,
      Provider<AppLogDao> appLogDaoProvider) {
    return new PersistenceModule_ProvideAppLogTreeFactory(module, appLogDaoProvider);
  }

  public static AppLogTree provideAppLogTree(PersistenceModule module, AppLogDao dao) {
    // A null tree from the module is turned into a NullPointerException rather than passed on to
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideAppLogTree(dao));
  }
}
