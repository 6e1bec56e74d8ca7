/*
 * Exposes KeyModule's boolean as a Boolean binding in Hilt's view model key set; the factory holds
 * no state, so create returns one shared instance.
 */
package com.tortavio.features.challengetracker.customcalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CustomChallengeCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the value on each call, and provide() reads it from KeyModule every time instead
        // of caching it.
        return Boolean.valueOf(provide());
    }

    public static CustomChallengeCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CustomChallengeCalendarViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built when this nested class is first initialized, on the first create call.
     */
    private static final class InstanceHolder {
        static final CustomChallengeCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomChallengeCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
