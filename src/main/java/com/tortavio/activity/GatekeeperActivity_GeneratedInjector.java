/*
 * Declares one method that injects dependencies into a given GatekeeperActivity instance.
 */
package com.tortavio.activity;

public interface GatekeeperActivity_GeneratedInjector {
  void injectGatekeeperActivity(GatekeeperActivity gatekeeperActivity);
}
