/*
 * Declares one method through which the injector fills an AdditionalInfoNameFragment's
 * dependencies.
 */
package com.tortavio.additionalinfo;

public interface AdditionalInfoNameFragment_GeneratedInjector {
    void injectAdditionalInfoNameFragment(AdditionalInfoNameFragment additionalInfoNameFragment);
}
