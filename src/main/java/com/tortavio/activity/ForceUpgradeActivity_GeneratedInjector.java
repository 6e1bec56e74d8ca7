/*
 * Declares one method that injects dependencies into a given ForceUpgradeActivity instance.
 */
package com.tortavio.activity;

public interface ForceUpgradeActivity_GeneratedInjector {
  void injectForceUpgradeActivity(ForceUpgradeActivity forceUpgradeActivity);
}
