package com.tortavio.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Always returns one shared instance, which the holder class creates on the first call.
     */
    public static OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The call returns a string literal, so this null check never throws.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(OutOfStudioWorkoutSummaryViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutOfStudioWorkoutSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
