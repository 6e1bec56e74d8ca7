/*
 * Declares the member-injection entry point for a ShareViewContainerActivity instance.
 */
package com.tortavio.features.challengetracker;

public interface ShareViewContainerActivity_GeneratedInjector {
  void injectShareViewContainerActivity(ShareViewContainerActivity shareViewContainerActivity);
}
