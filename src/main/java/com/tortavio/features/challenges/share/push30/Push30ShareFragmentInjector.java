/*
 * Hilt entry point in the fragment component. Passing the fragment to injectPush30ShareFragment
 * lets Hilt populate that fragment's injected members.
 */
package com.tortavio.features.challenges.share.push30;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = Push30ShareFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface Push30ShareFragmentInjector {
    void injectPush30ShareFragment(Push30ShareFragment unsafeCastUnknown);
}
