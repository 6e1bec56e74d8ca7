/*
 * Declares one method through which the injector fills a SetHomeStudioActivity's dependencies.
 */
package com.tortavio.activity;

public interface SetHomeStudioActivity_GeneratedInjector {
    void injectSetHomeStudioActivity(SetHomeStudioActivity setHomeStudioActivity);
}
