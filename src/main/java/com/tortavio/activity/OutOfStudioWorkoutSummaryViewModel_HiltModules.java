/*
 * Registers OutOfStudioWorkoutSummaryViewModel for Hilt's ViewModel lookup through two map entries
 * keyed by its class: BindsModule supplies the injected instance, and KeyModule marks the class as
 * one that Hilt can build.
 */
package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutOfStudioWorkoutSummaryViewModel_HiltModules {
    private OutOfStudioWorkoutSummaryViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(OutOfStudioWorkoutSummaryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OutOfStudioWorkoutSummaryViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(OutOfStudioWorkoutSummaryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no choice; what matters is that the class key is present in the
            // key-set map.
            return true;
        }
    }
}
