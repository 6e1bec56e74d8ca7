/*
 * Declares one method through which the injector fills an AdditionalInfoPhoneFragment's
 * dependencies.
 */
package com.tortavio.additionalinfo;

public interface AdditionalInfoPhoneFragment_GeneratedInjector {
    void injectAdditionalInfoPhoneFragment(AdditionalInfoPhoneFragment additionalInfoPhoneFragment);
}
