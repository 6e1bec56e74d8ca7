/*
 * Declares one method through which the injector fills an AdditionalInfoBirthdayFragment's
 * dependencies.
 */
package com.tortavio.additionalinfo;

public interface AdditionalInfoBirthdayFragment_GeneratedInjector {
    void injectAdditionalInfoBirthdayFragment(AdditionalInfoBirthdayFragment additionalInfoBirthdayFragment);
}
