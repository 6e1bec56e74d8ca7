package com.tortavio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchingListDevicesViewModel_HiltModules {
    private SearchingListDevicesViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Registers the view model under its class name in the ViewModel map. The key must equal
         * the string that KeyModule provides.
         */
        @Binds
        @IntoMap
        @StringKey("com.tortavio.activity.SearchingListDevicesViewModel")
        public abstract ViewModel binds(SearchingListDevicesViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the key to the set. Keep it identical to the map key above.
         */
        @Provides
        @IntoSet
        public static String provide() {
            return "com.tortavio.activity.SearchingListDevicesViewModel";
        }
    }
}
