/*
 * Declares how the Hilt component injects dependencies into AgreementConfirmedFragment.
 */
package com.tortavio.fragment.agreements;

public interface AgreementConfirmedFragment_GeneratedInjector {
  void injectAgreementConfirmedFragment(AgreementConfirmedFragment agreementConfirmedFragment);
}
