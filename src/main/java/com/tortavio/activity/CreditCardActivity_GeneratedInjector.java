/*
 * Declares one method that injects dependencies into a given CreditCardActivity instance.
 */
package com.tortavio.activity;

public interface CreditCardActivity_GeneratedInjector {
  void injectCreditCardActivity(CreditCardActivity creditCardActivity);
}
