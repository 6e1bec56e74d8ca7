/*
 * Declares one method that injects dependencies into a given BuyConfirmationActivity instance.
 */
package com.tortavio.activity;

public interface BuyConfirmationActivity_GeneratedInjector {
  void injectBuyConfirmationActivity(
      BuyConfirmationActivity buyConfirmationActivity);
}
