/*
 * Declares one method that injects dependencies into a given OptInReconnectActivity instance.
 */
package com.tortavio.activity;

public interface OptInReconnectActivity_GeneratedInjector {
  void injectOptInReconnectActivity(
      OptInReconnectActivity optInReconnectActivity);
}
