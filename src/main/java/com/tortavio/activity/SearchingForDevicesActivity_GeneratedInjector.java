/*
 * Declares one method through which the injector fills a SearchingForDevicesActivity's
 * dependencies.
 */
package com.tortavio.activity;

public interface SearchingForDevicesActivity_GeneratedInjector {
    void injectSearchingForDevicesActivity(SearchingForDevicesActivity searchingForDevicesActivity);
}
