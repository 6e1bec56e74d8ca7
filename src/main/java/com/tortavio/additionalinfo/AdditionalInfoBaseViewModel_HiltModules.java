/*
 * Makes AdditionalInfoBaseViewModel obtainable through Hilt's ViewModel factory. BindsModule
 * places the injected instance in a map keyed by its class, and KeyModule places the same key in a
 * key-set map marking the class as injectable.
 */
package com.tortavio.additionalinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdditionalInfoBaseViewModel_HiltModules {
    private AdditionalInfoBaseViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AdditionalInfoBaseViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AdditionalInfoBaseViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AdditionalInfoBaseViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
