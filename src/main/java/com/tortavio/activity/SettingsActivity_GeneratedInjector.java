/*
 * Declares one method through which the injector fills a SettingsActivity's dependencies.
 */
package com.tortavio.activity;

public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
