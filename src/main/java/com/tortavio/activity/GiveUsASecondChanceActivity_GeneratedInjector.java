/*
 * Declares one method that injects dependencies into a given GiveUsASecondChanceActivity instance.
 */
package com.tortavio.activity;

public interface GiveUsASecondChanceActivity_GeneratedInjector {
  void injectGiveUsASecondChanceActivity(
      GiveUsASecondChanceActivity giveUsASecondChanceActivity);
}
