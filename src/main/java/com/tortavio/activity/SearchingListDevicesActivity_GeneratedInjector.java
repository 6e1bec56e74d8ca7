/*
 * Declares one method through which the injector fills a SearchingListDevicesActivity's
 * dependencies.
 */
package com.tortavio.activity;

public interface SearchingListDevicesActivity_GeneratedInjector {
    void injectSearchingListDevicesActivity(SearchingListDevicesActivity searchingListDevicesActivity);
}
