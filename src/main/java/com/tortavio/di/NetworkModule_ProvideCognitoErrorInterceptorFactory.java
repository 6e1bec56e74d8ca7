/*
 * Produces the OtfErrorInterceptor binding, exposed through a Cognito-named provide method, from a
 * UserRepository, a NewRelicAttributeManager and an AppShortcutManager. Each get() resolves the
 * three providers in order and forwards them, with the stored NetworkModule, to the static
 * provideCognitoErrorInterceptor. That static method calls the module and null-checks its result.
 * The constructor and create() only store references.
 */
package com.tortavio.di;

import com.tortavio.AppShortcutManager;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.data.remote.OtfErrorInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCognitoErrorInterceptorFactory implements Factory<OtfErrorInterceptor> {
  private final NetworkModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Holds the AppShortcutManager binding. The static method below receives the same value under the name
   * itemHolder.
   */
  private final Provider<AppShortcutManager> shortcutManagerProvider;

  public NetworkModule_ProvideCognitoErrorInterceptorFactory(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public OtfErrorInterceptor get() {
    // Nothing is cached here despite the Singleton scope metadata; each call resolves the
    // providers again and calls the module method again.
    return provideCognitoErrorInterceptor(module, userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), shortcutManagerProvider.get());
  }

  public static NetworkModule_ProvideCognitoErrorInterceptorFactory create(NetworkModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppShortcutManager> shortcutManagerProvider) {
    return new NetworkModule_ProvideCognitoErrorInterceptorFactory(module, userRepositoryProvider, newRelicAttributeManagerProvider, shortcutManagerProvider);
  }

  /**
   * Being static, it needs no factory instance; it adds only the null check around the module
   * call.
   */
  public static OtfErrorInterceptor provideCognitoErrorInterceptor(NetworkModule instance,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager,
      AppShortcutManager itemHolder) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCognitoErrorInterceptor(userRepository, newRelicAttributeManager, itemHolder));
  }
}
