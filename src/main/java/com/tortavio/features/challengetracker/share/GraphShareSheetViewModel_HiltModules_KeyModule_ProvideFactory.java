/*
 * Exposes KeyModule's boolean as a Boolean in Hilt's view model key set; being stateless, the
 * factory is shared through one lazily built instance.
 */
package com.tortavio.features.challengetracker.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class GraphShareSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes provide()'s value anew on every call.
        return Boolean.valueOf(provide());
    }

    public static GraphShareSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return GraphShareSheetViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built when this nested class is first initialized, on the first create call, and
     * the JVM runs that initialization once.
     */
    private static final class InstanceHolder {
        private static final GraphShareSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GraphShareSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
