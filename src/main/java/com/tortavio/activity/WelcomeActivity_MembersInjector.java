/*
 * Dagger members injector for WelcomeActivity that fills three fields: deepLinkingManager,
 * zendeskProvider and localeRepository. The constructor, or create, stores one provider for each
 * field. injectMembers takes a value from each provider and writes the fields in that fixed order
 * through static inject methods, which can also be called one by one with values the caller
 * already has. The zendeskProvider field receives a SupportTicketLauncher instance, not a
 * provider, despite its name.
 */
package com.tortavio.activity;

import com.tortavio.data.LocaleRepository;
import com.tortavio.deeplinking.DeepLinkingManager;
import com.tortavio.util.classes.SupportTicketLauncher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Each provider is resolved only when injectMembers runs, not when the injector is built.
   */
  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  /**
   * Provider of the SupportTicketLauncher that is written into the activity's zendeskProvider
   * field.
   */
  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.zendeskProvider = zendeskProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  /**
   * Same as the constructor; no provider is checked, so a null one fails only during
   * injectMembers.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new WelcomeActivity_MembersInjector(deepLinkingManagerProvider, zendeskProvider, localeRepositoryProvider);
  }

  /**
   * Takes a value from each provider on every call; injecting the same activity twice may
   * overwrite its fields with different instances if a binding is not shared.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
    injectZendeskProvider(instance, zendeskProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and reachable from this package; the
   * annotation records the target field.
   */
  @InjectedFieldSignature("com.tortavio.activity.WelcomeActivity.deepLinkingManager")
  public static void injectDeepLinkingManager(WelcomeActivity instance,
      DeepLinkingManager deepLinkingManager) {
    instance.deepLinkingManager = deepLinkingManager;
  }

  /**
   * Stores the resolved SupportTicketLauncher itself in the field named zendeskProvider.
   */
  @InjectedFieldSignature("com.tortavio.activity.WelcomeActivity.zendeskProvider")
  public static void injectZendeskProvider(WelcomeActivity instance,
      SupportTicketLauncher zendeskProvider) {
    instance.zendeskProvider = zendeskProvider;
  }

  /**
   * Writes the locale repository last; the three inject calls write separate fields, so none
   * relies on another.
   */
  @InjectedFieldSignature("com.tortavio.activity.WelcomeActivity.localeRepository")
  public static void injectLocaleRepository(WelcomeActivity instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }
}
