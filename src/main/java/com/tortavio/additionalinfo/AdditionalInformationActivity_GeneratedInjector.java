/*
 * Declares one method through which the injector fills an AdditionalInformationActivity's
 * dependencies.
 */
package com.tortavio.additionalinfo;

public interface AdditionalInformationActivity_GeneratedInjector {
    void injectAdditionalInformationActivity(AdditionalInformationActivity additionalInformationActivity);
}
