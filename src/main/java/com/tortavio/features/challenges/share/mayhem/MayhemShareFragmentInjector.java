/*
 * Hilt entry point installed in the fragment component. Calling injectMayhemShareFragment with the
 * fragment lets Hilt fill that fragment's injected members.
 */
package com.tortavio.features.challenges.share.mayhem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MayhemShareFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MayhemShareFragmentInjector {
    void injectMayhemShareFragment(MayhemShareFragment unsafeCastUnknown);
}
