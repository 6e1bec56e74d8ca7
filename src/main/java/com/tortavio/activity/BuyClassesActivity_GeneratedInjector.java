/*
 * Declares one method that injects dependencies into a given BuyClassesActivity instance.
 */
package com.tortavio.activity;

public interface BuyClassesActivity_GeneratedInjector {
  void injectBuyClassesActivity(BuyClassesActivity buyClassesActivity);
}
