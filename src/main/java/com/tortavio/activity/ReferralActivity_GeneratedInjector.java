/*
 * Declares one method through which the injector fills a ReferralActivity's dependencies.
 */
package com.tortavio.activity;

public interface ReferralActivity_GeneratedInjector {
    void injectReferralActivity(ReferralActivity referralActivity);
}
