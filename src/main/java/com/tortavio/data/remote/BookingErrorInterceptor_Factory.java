/*
 * Supplies BookingErrorInterceptor objects to the Dagger graph. It stores four providers: user
 * repository, Gson, NewRelicAttributeManager and AppShortcutManager. get() resolves all four in
 * that order and passes them to newInstance, which is the only caller of the interceptor
 * constructor. OtfErrorInterceptor_Factory and PersonErrorInterceptor_Factory take the same four
 * dependency types in the same order.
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
public final class BookingErrorInterceptor_Factory implements Factory<BookingErrorInterceptor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public BookingErrorInterceptor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.newRelicManagerProvider = newRelicManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public BookingErrorInterceptor get() {
    // Every call resolves all four providers again and builds a new interceptor. A null provider
    // surfaces here as a NullPointerException.
    return newInstance(userRepositoryProvider.get(), gsonProvider.get(), newRelicManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static BookingErrorInterceptor_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new BookingErrorInterceptor_Factory(userRepositoryProvider, gsonProvider, newRelicManagerProvider, shortcutManagerProvider);
  }

  /**
   * Builds the interceptor from ready values without going through providers. Keep the parameter
   * order in step with the BookingErrorInterceptor constructor.
   */
  public static BookingErrorInterceptor newInstance(UserRepository userRepository, Gson gson,
      NewRelicAttributeManager newRelicManager, AppShortcutManager shortcutManager) {
    return new BookingErrorInterceptor(userRepository, gson, newRelicManager, shortcutManager);
  }
}
