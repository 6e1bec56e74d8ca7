package com.tortavio.additionalinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdditionalInformationViewModel_HiltModules {
    private AdditionalInformationViewModel_HiltModules() {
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
        @StringKey("com.tortavio.additionalinfo.AdditionalInformationViewModel")
        public abstract ViewModel binds(AdditionalInformationViewModel vm);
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
            return "com.tortavio.additionalinfo.AdditionalInformationViewModel";
        }
    }
}
