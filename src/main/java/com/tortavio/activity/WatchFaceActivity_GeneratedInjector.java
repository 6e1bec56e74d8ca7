/*
 * Declares one method through which the injector fills a WatchFaceActivity's dependencies.
 */
package com.tortavio.activity;

public interface WatchFaceActivity_GeneratedInjector {
    void injectWatchFaceActivity(WatchFaceActivity watchFaceActivity);
}
