/*
 * Declares one method that injects dependencies into a given EditHomeAddressActivity instance.
 */
package com.tortavio.activity;

public interface EditHomeAddressActivity_GeneratedInjector {
  void injectEditHomeAddressActivity(
      EditHomeAddressActivity editHomeAddressActivity);
}
