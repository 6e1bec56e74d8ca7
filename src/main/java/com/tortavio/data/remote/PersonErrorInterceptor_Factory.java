/*
 * Builds PersonErrorInterceptor objects from four providers: user repository, Gson,
 * NewRelicAttributeManager and AppShortcutManager. The constructor and create only keep the
 * providers. get() resolves each one in declaration order and hands the values to newInstance,
 * which calls the interceptor constructor. This shape is shared with the other two error
 * interceptor factories.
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
public final class PersonErrorInterceptor_Factory implements Factory<PersonErrorInterceptor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public PersonErrorInterceptor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.newRelicManagerProvider = newRelicManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public PersonErrorInterceptor get() {
    // Because the factory keeps nothing between calls, each call yields a separate interceptor. A
    // missing (null) provider raises a NullPointerException at this point.
    return newInstance(userRepositoryProvider.get(), gsonProvider.get(), newRelicManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static PersonErrorInterceptor_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new PersonErrorInterceptor_Factory(userRepositoryProvider, gsonProvider, newRelicManagerProvider, shortcutManagerProvider);
  }

  /**
   * Constructs the interceptor from already-resolved values without providers; the arguments are
   * passed in the same order as the PersonErrorInterceptor constructor.
   */
  public static PersonErrorInterceptor newInstance(UserRepository userRepository, Gson gson,
      NewRelicAttributeManager newRelicManager, AppShortcutManager shortcutManager) {
    return new PersonErrorInterceptor(userRepository, gson, newRelicManager, shortcutManager);
  }
}
