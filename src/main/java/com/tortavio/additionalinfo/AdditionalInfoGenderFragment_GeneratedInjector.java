/*
 * Declares one method through which the injector fills an AdditionalInfoGenderFragment's
 * dependencies.
 */
package com.tortavio.additionalinfo;

public interface AdditionalInfoGenderFragment_GeneratedInjector {
    void injectAdditionalInfoGenderFragment(AdditionalInfoGenderFragment additionalInfoGenderFragment);
}
