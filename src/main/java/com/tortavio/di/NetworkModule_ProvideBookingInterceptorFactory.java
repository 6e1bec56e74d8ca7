/*
 * Builds the BookingErrorInterceptor binding by handing a UserRepository, a Gson instance, a
 * NewRelicAttributeManager and an AppShortcutManager to NetworkModule.provideBookingInterceptor.
 * The constructor and create() only store the module and the four providers, so nothing is built
 * until get() runs. get() resolves all four providers and passes their values to the static
 * provideBookingInterceptor. That static method is the only place the module is called and its
 * result null-checked.
 */
package com.tortavio.di;

import com.google.gson.Gson;
import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.remote.BookingErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; this class keeps no cached interceptor between
 * get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBookingInterceptorFactory implements Factory<BookingErrorInterceptor> {
  private final NetworkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NewRelicAttributeManager> newRelicManagerProvider;

  /**
   * The AppShortcutManager binding is kept under this field name and passed to the module as the fourth
   * argument.
   */
  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public NetworkModule_ProvideBookingInterceptorFactory(NetworkModule module,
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
  public BookingErrorInterceptor get() {
    // Providers are resolved left to right in argument order, so if one throws, the module method
    // is never reached. Each get() calls the module method again.
    return provideBookingInterceptor(module, userRepositoryProvider.get(), gsonProvider.get(), newRelicManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static NetworkModule_ProvideBookingInterceptorFactory create(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NewRelicAttributeManager> newRelicManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new NetworkModule_ProvideBookingInterceptorFactory(module, userRepositoryProvider, gsonProvider, newRelicManagerProvider, shortcutManagerProvider);
  }

  public static BookingErrorInterceptor provideBookingInterceptor(NetworkModule instance,
      UserRepository userRepository, Gson gson, NewRelicAttributeManager newRelicManager,
      AppShortcutManager shortcutManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interceptor from here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingInterceptor(userRepository, gson, newRelicManager, shortcutManager));
  }
}
