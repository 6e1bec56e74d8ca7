/*
 * Declares how the Hilt component injects dependencies into CreditCardFragment.
 */
package com.tortavio.fragment.creditCard;

public interface CreditCardFragment_GeneratedInjector {
  void injectCreditCardFragment(CreditCardFragment creditCardFragment);
}
