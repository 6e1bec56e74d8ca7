/*
 * Hook that a Dagger component implements to fill GraphShareActivity's injected members.
 */
package com.tortavio.features.challengetracker.share;

public interface GraphShareActivity_GeneratedInjector {
  void injectGraphShareActivity(GraphShareActivity graphShareActivity);
}
