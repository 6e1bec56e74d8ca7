/*
 * Wraps KeyModule.provide() as a Dagger Factory so the key-set entry can be read through get()
 * from one shared instance; get() and the static provide() both return true by delegating to the
 * module method.
 */
package com.tortavio.activity;

import dagger.internal.Factory;

public final class OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Holder-class idiom: the JVM builds the instance when create() first touches
        // InstanceHolder, and every later call returns that same object.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OutOfStudioWorkoutSummaryViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
