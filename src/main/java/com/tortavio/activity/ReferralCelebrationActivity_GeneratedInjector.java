/*
 * Declares one method through which the injector fills a ReferralCelebrationActivity's
 * dependencies.
 */
package com.tortavio.activity;

public interface ReferralCelebrationActivity_GeneratedInjector {
    void injectReferralCelebrationActivity(ReferralCelebrationActivity referralCelebrationActivity);
}
