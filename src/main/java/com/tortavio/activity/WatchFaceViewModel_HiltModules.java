package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchFaceViewModel_HiltModules {
    private WatchFaceViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Maps the class name to this view model. The key must equal the string that KeyModule
         * adds.
         */
        @Binds
        @IntoMap
        @StringKey("com.tortavio.activity.WatchFaceViewModel")
        public abstract ViewModel binds(WatchFaceViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the key to the set. It must match the map key above.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.tortavio.activity.WatchFaceViewModel";
        }
    }
}
