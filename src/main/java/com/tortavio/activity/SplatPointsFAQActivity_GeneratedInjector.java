/*
 * Declares one method through which the injector fills a SplatPointsFAQActivity's dependencies.
 */
package com.tortavio.activity;

public interface SplatPointsFAQActivity_GeneratedInjector {
    void injectSplatPointsFAQActivity(SplatPointsFAQActivity splatPointsFAQActivity);
}
