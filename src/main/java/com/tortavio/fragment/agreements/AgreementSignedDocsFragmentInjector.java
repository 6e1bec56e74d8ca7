/*
 * Hilt entry point installed in FragmentComponent; its inject method lets that component fill the
 * @Inject fields of an AgreementSignedDocsFragment instance.
 */
package com.tortavio.fragment.agreements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgreementSignedDocsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AgreementSignedDocsFragmentInjector {
  void injectAgreementSignedDocsFragment(AgreementSignedDocsFragment agreementSignedDocsFragment);
}
