/*
 * Declares the member-injection entry point for a DeepLinkingActivity instance.
 */
package com.tortavio.deeplinking;

public interface DeepLinkingActivity_GeneratedInjector {
  void injectDeepLinkingActivity(DeepLinkingActivity deepLinkingActivity);
}
