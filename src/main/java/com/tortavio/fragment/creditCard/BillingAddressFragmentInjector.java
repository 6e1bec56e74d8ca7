/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component inject
 * the @Inject fields of a BillingAddressFragment.
 */
package com.tortavio.fragment.creditCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingAddressFragmentInjector {
  void injectBillingAddressFragment(BillingAddressFragment billingAddressFragment);
}
