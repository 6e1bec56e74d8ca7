/*
 * Dagger calls this to fill DeveloperSettingsActivity's injected fields from the component.
 */
package com.tortavio.activity;

public interface DeveloperSettingsActivity_GeneratedInjector {
    void injectDeveloperSettingsActivity(DeveloperSettingsActivity developerSettingsActivity);
}
