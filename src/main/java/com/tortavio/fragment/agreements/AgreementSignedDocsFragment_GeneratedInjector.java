/*
 * Declares how the Hilt component injects dependencies into AgreementSignedDocsFragment.
 */
package com.tortavio.fragment.agreements;

public interface AgreementSignedDocsFragment_GeneratedInjector {
  void injectAgreementSignedDocsFragment(AgreementSignedDocsFragment agreementSignedDocsFragment);
}
