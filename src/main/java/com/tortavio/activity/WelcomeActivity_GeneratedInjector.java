/*
 * Declares one method through which the injector fills a WelcomeActivity's dependencies.
 */
package com.tortavio.activity;

public interface WelcomeActivity_GeneratedInjector {
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
