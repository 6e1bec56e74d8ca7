/*
 * Supplies a CalendarDataSource by taking a Context and a NewRelicAttributeManager from their
 * providers and passing both to PersistenceModule.provideCalendarRepository. The QualifierMetadata
 * records the Hilt ApplicationContext qualifier, which marks the Context this binding depends on.
 * Each get() call resolves both providers and invokes the module again; nothing is cached in this
 * class.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PersistenceModule_ProvideCalendarRepositoryFactory implements Factory<CalendarDataSource> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  public PersistenceModule_ProvideCalendarRepositoryFactory(PersistenceModule module,
      Provider<Context> contextProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.newRelicManagerProvider = newRelicManagerProvider;
  }

  @Override
  public CalendarDataSource get() {
    // The context is taken before the New Relic manager; if the context provider throws, the
    // manager is never requested and the module is not called.
    return provideCalendarRepository(module, contextProvider.get(), newRelicManagerProvider.get());
  }

  public static PersistenceModule_ProvideCalendarRepositoryFactory create(
      PersistenceModule module, Provider<Context> contextProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider) {
    return new PersistenceModule_ProvideCalendarRepositoryFactory(module, contextProvider, newRelicManagerProvider);
  }

  public static CalendarDataSource provideCalendarRepository(PersistenceModule module,
      Context context, NewRelicAttributeManager newRelicManager) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCalendarRepository(context, newRelicManager));
  }
}
