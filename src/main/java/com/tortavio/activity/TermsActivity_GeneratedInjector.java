/*
 * Declares one method through which the injector fills a TermsActivity's dependencies.
 */
package com.tortavio.activity;

public interface TermsActivity_GeneratedInjector {
    void injectTermsActivity(TermsActivity termsActivity);
}
