/*
 * Builds AppLogTree instances for Dagger from a log DAO provider and a coroutine scope provider.
 * The factory only stores the providers; get resolves both, the DAO first, and passes them to
 * newInstance, which holds the only call to the AppLogTree constructor.
 */
package com.tortavio.logging.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import coroutines.AppCoroutineScope;

import logging.AppLogDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppLogTree_Factory implements Factory<AppLogTree> {
    private final Provider<AppLogDao> appLogDaoProvider;

    private final Provider<AppCoroutineScope> scopeProvider;

    public AppLogTree_Factory(Provider<AppLogDao> appLogDaoProvider,
                              Provider<AppCoroutineScope> scopeProvider) {
        this.appLogDaoProvider = appLogDaoProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public AppLogTree get() {
        return newInstance(appLogDaoProvider.get(), scopeProvider.get());
    }

    /**
     * Returns a new factory on every call; no instance is cached.
     */
    public static AppLogTree_Factory create(Provider<AppLogDao> appLogDaoProvider,
                                            Provider<AppCoroutineScope> scopeProvider) {
        return new AppLogTree_Factory(appLogDaoProvider, scopeProvider);
    }

    /**
     * Can be called directly when both dependencies are already at hand.
     */
    public static AppLogTree newInstance(AppLogDao appLogDao, AppCoroutineScope scope) {
        return new AppLogTree(appLogDao, scope);
    }
}
