/*
 * Hilt entry point installed in FragmentComponent, whose one method is how that component injects
 * a CreditCardFragment's @Inject fields.
 */
package com.tortavio.fragment.creditCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardFragmentInjector {
  void injectCreditCardFragment(CreditCardFragment creditCardFragment);
}
