/*
 * Declares one method through which the injector fills a SearchStudiosActivity's dependencies.
 */
package com.tortavio.activity;

public interface SearchStudiosActivity_GeneratedInjector {
    void injectSearchStudiosActivity(SearchStudiosActivity searchStudiosActivity);
}
