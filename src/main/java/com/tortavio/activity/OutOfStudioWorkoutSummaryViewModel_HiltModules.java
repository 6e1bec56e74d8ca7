package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OutOfStudioWorkoutSummaryViewModel_HiltModules {
    private OutOfStudioWorkoutSummaryViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Puts the view model into the string-keyed ViewModel map. The key must stay identical to
         * the string that KeyModule adds to the set.
         */
        @Binds
        @IntoMap
        @StringKey("com.tortavio.activity.OutOfStudioWorkoutSummaryViewModel")
        public abstract ViewModel binds(OutOfStudioWorkoutSummaryViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the same class name to a set of keys. It must match the map key above.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.tortavio.activity.OutOfStudioWorkoutSummaryViewModel";
        }
    }
}
