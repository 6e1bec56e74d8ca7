/*
 * Declares how the Hilt component injects dependencies into AgreementConfirmInfoFragment.
 */
package com.tortavio.fragment.agreements;

public interface AgreementConfirmInfoFragment_GeneratedInjector {
  void injectAgreementConfirmInfoFragment(AgreementConfirmInfoFragment agreementConfirmInfoFragment);
}
