/*
 * Declares one method through which the injector fills a SignInActivity's dependencies.
 */
package com.tortavio.activity;

public interface SignInActivity_GeneratedInjector {
    void injectSignInActivity(SignInActivity signInActivity);
}
