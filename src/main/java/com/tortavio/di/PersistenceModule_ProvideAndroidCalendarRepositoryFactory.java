/*
 * Supplies the CalendarRepository by resolving a Context and a NewRelicAttributeManager from their
 * providers and passing both to PersistenceModule.provideAndroidCalendarRepository. The qualifier
 * metadata marks the Context dependency as the application context. Both providers are resolved
 * only inside get(), and each get() call builds through the module again. The static method lets a
 * caller that already holds the values skip the providers.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PersistenceModule_ProvideAndroidCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final PersistenceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  public PersistenceModule_ProvideAndroidCalendarRepositoryFactory(PersistenceModule module,
      Provider<Context> contextProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.newRelicManagerProvider = newRelicManagerProvider;
  }

  @Override
  public CalendarRepository get() {
    return provideAndroidCalendarRepository(module, contextProvider.get(), newRelicManagerProvider.get());
  }

  public static PersistenceModule_ProvideAndroidCalendarRepositoryFactory create(
      PersistenceModule module, Provider<Context> contextProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider) {
    return new PersistenceModule_ProvideAndroidCalendarRepositoryFactory(module, contextProvider, newRelicManagerProvider);
  }

  public static CalendarRepository provideAndroidCalendarRepository(PersistenceModule module,
      Context context, NewRelicAttributeManager newRelicManager) {
    // If the module returns null, this throws a NullPointerException, so no caller receives a null
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideAndroidCalendarRepository(context, newRelicManager));
  }
}
