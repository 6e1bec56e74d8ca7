/*
 * Builds AndroidCalendarRepository instances for Dagger from a Context provider and a
 * NewRelicAttributeManager provider. create only stores the two providers. get asks each provider
 * for a value on every call and hands both to newInstance, so each call yields a new repository.
 * newInstance also lets callers build one from values they already hold, with no providers
 * involved.
 */
package com.tortavio.calendar;

import android.content.Context;

import com.tortavio.analytics.NewRelicAttributeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidCalendarRepository_Factory implements Factory<AndroidCalendarRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public AndroidCalendarRepository_Factory(Provider<Context> contextProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public AndroidCalendarRepository get() {
    // Arguments are evaluated left to right, so the Context provider is asked before the
    // attribute-manager provider; a failure in the first means the second is never asked.
    return newInstance(contextProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static AndroidCalendarRepository_Factory create(Provider<Context> contextProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new AndroidCalendarRepository_Factory(contextProvider, newRelicAttributeManagerProvider);
  }

  public static AndroidCalendarRepository newInstance(Context context,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new AndroidCalendarRepository(context, newRelicAttributeManager);
  }
}
