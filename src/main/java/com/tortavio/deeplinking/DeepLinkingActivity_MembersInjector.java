/*
 * Injects the DeepLinkingManager field of a DeepLinkingActivity. injectMembers takes one instance
 * from the provider on each call and assigns it through the static injectDeepLinkingManager, which
 * tests or other injectors can also call directly.
 */
package com.tortavio.deeplinking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  // Read on every injectMembers call; whether that yields a new or a shared manager depends on the
  // provider given.
  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  public DeepLinkingActivity_MembersInjector(
      Provider<DeepLinkingManager> deepLinkingManagerProvider) {
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
  }

  public static MembersInjector<DeepLinkingActivity> create(
      Provider<DeepLinkingManager> deepLinkingManagerProvider) {
    return new DeepLinkingActivity_MembersInjector(deepLinkingManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
  }

  @InjectedFieldSignature("com.tortavio.deeplinking.DeepLinkingActivity.deepLinkingManager")
  public static void injectDeepLinkingManager(DeepLinkingActivity instance,
      DeepLinkingManager deepLinkingManager) {
    // The field is assigned directly, so deepLinkingManager must not be private in
    // DeepLinkingActivity.
    instance.deepLinkingManager = deepLinkingManager;
  }
}
