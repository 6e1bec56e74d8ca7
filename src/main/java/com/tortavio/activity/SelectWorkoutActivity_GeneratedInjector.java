/*
 * Declares one method through which the injector fills a SelectWorkoutActivity's dependencies.
 */
package com.tortavio.activity;

public interface SelectWorkoutActivity_GeneratedInjector {
    void injectSelectWorkoutActivity(SelectWorkoutActivity selectWorkoutActivity);
}
