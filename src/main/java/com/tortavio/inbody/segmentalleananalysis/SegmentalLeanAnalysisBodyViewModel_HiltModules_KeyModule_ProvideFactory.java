/*
 * Supplies the boolean that Hilt's view model key set uses to register
 * SegmentalLeanAnalysisBodyViewModel, delegating to KeyModule.provide. The factory has no state,
 * so create always returns one shared instance kept in a nested holder class.
 */
package com.tortavio.inbody.segmentalleananalysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SegmentalLeanAnalysisBodyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result of provide into a Boolean.
        return provide();
    }

    public static SegmentalLeanAnalysisBodyViewModel_HiltModules_KeyModule_ProvideFactory create(
    ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SegmentalLeanAnalysisBodyViewModel_HiltModules.KeyModule.provide();
    }

    private abstract static class InstanceHolder {
        /**
         * Built when InstanceHolder is first accessed, which happens on the first create call.
         */
        static final SegmentalLeanAnalysisBodyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SegmentalLeanAnalysisBodyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
