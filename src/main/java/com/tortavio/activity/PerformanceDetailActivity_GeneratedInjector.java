/*
 * Declares one method through which the injector fills a PerformanceDetailActivity's dependencies.
 */
package com.tortavio.activity;

public interface PerformanceDetailActivity_GeneratedInjector {
    void injectPerformanceDetailActivity(PerformanceDetailActivity performanceDetailActivity);
}
