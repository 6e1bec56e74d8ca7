package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchingForDevicesViewModel_HiltModules {
    private SearchingForDevicesViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Registers the view model in the string-keyed ViewModel map. The key must equal the class
         * name that KeyModule adds to the set.
         */
        @Binds
        @IntoMap
        @StringKey("com.tortavio.activity.SearchingForDevicesViewModel")
        public abstract ViewModel binds(SearchingForDevicesViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the key to the set. It must match the map key above exactly.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.tortavio.activity.SearchingForDevicesViewModel";
        }
    }
}
