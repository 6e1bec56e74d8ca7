/*
 * Declares how the Hilt component injects dependencies into BillingAddressFragment.
 */
package com.tortavio.fragment.creditCard;

public interface BillingAddressFragment_GeneratedInjector {
  void injectBillingAddressFragment(BillingAddressFragment billingAddressFragment);
}
