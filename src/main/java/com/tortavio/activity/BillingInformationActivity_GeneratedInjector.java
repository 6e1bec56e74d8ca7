/*
 * Declares one method that injects dependencies into a given BillingInformationActivity instance.
 */
package com.tortavio.activity;

public interface BillingInformationActivity_GeneratedInjector {
  void injectBillingInformationActivity(
      BillingInformationActivity billingInformationActivity);
}
