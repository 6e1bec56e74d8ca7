/*
 * Declares one method through which the injector fills a PersonalInformationActivity's
 * dependencies.
 */
package com.tortavio.activity;

public interface PersonalInformationActivity_GeneratedInjector {
    void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity);
}
