/*
 * Declares one method through which the injector fills an AdditionalInfoPrimerFragment's
 * dependencies.
 */
package com.tortavio.additionalinfo;

public interface AdditionalInfoPrimerFragment_GeneratedInjector {
    void injectAdditionalInfoPrimerFragment(AdditionalInfoPrimerFragment additionalInfoPrimerFragment);
}
