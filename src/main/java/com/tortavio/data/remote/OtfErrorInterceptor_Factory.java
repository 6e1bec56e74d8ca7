/*
 * Supplies OtfErrorInterceptor objects to the Dagger graph. It stores providers for a user
 * repository, Gson, NewRelicAttributeManager and AppShortcutManager. get() resolves them in that
 * order and newInstance calls the interceptor constructor. The dependency list and order are the
 * same as in the booking and person error interceptor factories.
 */
package com.tortavio.data.remote;

import com.google.gson.Gson;
import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtfErrorInterceptor_Factory implements Factory<OtfErrorInterceptor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public OtfErrorInterceptor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.newRelicManagerProvider = newRelicManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public OtfErrorInterceptor get() {
    // All four providers are queried on every call, left to right, and a new interceptor is built
    // each time. A null provider throws a NullPointerException here.
    return newInstance(userRepositoryProvider.get(), gsonProvider.get(), newRelicManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static OtfErrorInterceptor_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new OtfErrorInterceptor_Factory(userRepositoryProvider, gsonProvider, newRelicManagerProvider, shortcutManagerProvider);
  }

  /**
   * Builds the interceptor directly from resolved values. The parameter order must stay aligned
   * with the OtfErrorInterceptor constructor.
   */
  public static OtfErrorInterceptor newInstance(UserRepository userRepository, Gson gson,
      NewRelicAttributeManager newRelicManager, AppShortcutManager shortcutManager) {
    return new OtfErrorInterceptor(userRepository, gson, newRelicManager, shortcutManager);
  }
}
