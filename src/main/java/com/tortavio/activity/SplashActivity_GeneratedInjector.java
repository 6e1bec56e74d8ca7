/*
 * Declares one method through which the injector fills a SplashActivity's dependencies.
 */
package com.tortavio.activity;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
