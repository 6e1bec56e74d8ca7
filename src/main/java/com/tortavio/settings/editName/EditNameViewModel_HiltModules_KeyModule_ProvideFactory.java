/*
 * Supplies the boolean that Hilt's view model key set uses to register EditNameViewModel,
 * delegating to KeyModule.provide. The factory keeps no state, so create always returns the same
 * holder-held instance.
 */
package com.tortavio.settings.editName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static EditNameViewModel_HiltModules_KeyModule_ProvideFactory create(
    ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EditNameViewModel_HiltModules.KeyModule.provide();
    }

    private abstract static class InstanceHolder {
        /**
         * Built the first time InstanceHolder is accessed, which happens inside create.
         */
        static final EditNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNameViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
