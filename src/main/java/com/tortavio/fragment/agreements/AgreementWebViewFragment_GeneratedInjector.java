/*
 * Declares how the Hilt component injects dependencies into AgreementWebViewFragment.
 */
package com.tortavio.fragment.agreements;

public interface AgreementWebViewFragment_GeneratedInjector {
  void injectAgreementWebViewFragment(AgreementWebViewFragment agreementWebViewFragment);
}
