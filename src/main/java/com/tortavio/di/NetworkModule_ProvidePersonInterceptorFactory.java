/*
 * Builds the PersonErrorInterceptor for the dependency graph from a UserRepository, Gson, a
 * NewRelicAttributeManager and an AppShortcutManager, handing them to
 * NetworkModule.providePersonInterceptor. get() resolves each provider and delegates to the static
 * providePersonInterceptor, which calls the module and rejects a null result. The class keeps no
 * built interceptor, so every get() call runs the module method again with freshly resolved
 * arguments.
 */
package com.tortavio.di;

import com.google.gson.Gson;
import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.remote.PersonErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded as metadata here; this class never caches, so single-instance
 * behaviour depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePersonInterceptorFactory implements Factory<PersonErrorInterceptor> {
  /**
   * Module whose provider method does the real construction; it is held as given, and a null
   * module makes get() throw when the method is called on it.
   */
  private final NetworkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  /**
   * The name comes from the module's provideShortcutManager binding, but the type injected is
   * AppShortcutManager. This provider supplies the shortcutManager argument.
   */
  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public NetworkModule_ProvidePersonInterceptorFactory(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.newRelicManagerProvider = newRelicManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public PersonErrorInterceptor get() {
    // Arguments are resolved left to right, so userRepositoryProvider runs first; an exception
    // from any provider stops the build before the module is reached.
    return providePersonInterceptor(module, userRepositoryProvider.get(), gsonProvider.get(), newRelicManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static NetworkModule_ProvidePersonInterceptorFactory create(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new NetworkModule_ProvidePersonInterceptorFactory(module, userRepositoryProvider, gsonProvider, newRelicManagerProvider, shortcutManagerProvider);
  }

  /**
   * Static entry used by get() and callable directly with already-built arguments;
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException.
   */
  public static PersonErrorInterceptor providePersonInterceptor(NetworkModule instance,
      UserRepository userRepository, Gson gson, NewRelicAttributeManager newRelicManager,
      AppShortcutManager shortcutManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonInterceptor(userRepository, gson, newRelicManager, shortcutManager));
  }
}
