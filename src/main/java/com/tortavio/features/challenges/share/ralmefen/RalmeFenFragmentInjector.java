/*
 * Declares the one method the fragment component uses to inject RalmeFenFragment's fields; the
 * annotations install it in FragmentComponent and tie it to that fragment.
 */
package com.tortavio.features.challenges.share.ralmefen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
   value = {FragmentComponent.class}
)
@OriginatingElement(
   topLevelClass = RalmeFenFragment.class
)
public abstract interface RalmeFenFragmentInjector {
   public abstract void injectRalmeFenFragment(RalmeFenFragment fragment);
}
