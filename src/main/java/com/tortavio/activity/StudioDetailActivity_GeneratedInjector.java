/*
 * Declares one method through which the injector fills a StudioDetailActivity's dependencies.
 */
package com.tortavio.activity;

public interface StudioDetailActivity_GeneratedInjector {
    void injectStudioDetailActivity(StudioDetailActivity studioDetailActivity);
}
