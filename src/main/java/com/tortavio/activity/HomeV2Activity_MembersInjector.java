/*
 * Sets the deepLinkingManager field on a HomeV2Activity: injectMembers takes one value from the
 * provider and hands it to the static injectDeepLinkingManager, which assigns the field directly.
 */
package com.tortavio.activity;

import com.tortavio.deeplinking.DeepLinkingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeV2Activity_MembersInjector implements MembersInjector<HomeV2Activity> {
  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  public HomeV2Activity_MembersInjector(Provider<DeepLinkingManager> deepLinkingManagerProvider) {
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
  }

  public static MembersInjector<HomeV2Activity> create(
      Provider<DeepLinkingManager> deepLinkingManagerProvider) {
    return new HomeV2Activity_MembersInjector(deepLinkingManagerProvider);
  }

  @Override
  public void injectMembers(HomeV2Activity instance) {
    // The provider is read on every call, so calling again overwrites the field with whatever the
    // provider returns at that moment.
    injectDeepLinkingManager(instance, deepLinkingManagerProvider.get());
  }

  /**
   * Also callable on its own with an already-resolved manager; the annotation names the exact
   * field being set.
   */
  @InjectedFieldSignature("com.tortavio.activity.HomeV2Activity.deepLinkingManager")
  public static void injectDeepLinkingManager(HomeV2Activity instance,
      DeepLinkingManager deepLinkingManager) {
    instance.deepLinkingManager = deepLinkingManager;
  }
}
