/*
 * Declares one method through which the injector fills a WaitlistClassActivity's dependencies.
 */
package com.tortavio.activity;

public interface WaitlistClassActivity_GeneratedInjector {
    void injectWaitlistClassActivity(WaitlistClassActivity waitlistClassActivity);
}
