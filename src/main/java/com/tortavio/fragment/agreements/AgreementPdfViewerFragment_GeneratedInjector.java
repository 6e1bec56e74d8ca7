/*
 * Declares how the Hilt component injects dependencies into AgreementPdfViewerFragment.
 */
package com.tortavio.fragment.agreements;

public interface AgreementPdfViewerFragment_GeneratedInjector {
  void injectAgreementPdfViewerFragment(AgreementPdfViewerFragment agreementPdfViewerFragment);
}
