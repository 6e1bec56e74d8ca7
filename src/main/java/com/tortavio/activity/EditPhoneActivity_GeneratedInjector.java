/*
 * Declares one method that injects dependencies into a given EditPhoneActivity instance.
 */
package com.tortavio.activity;

public interface EditPhoneActivity_GeneratedInjector {
  void injectEditPhoneActivity(EditPhoneActivity editPhoneActivity);
}
