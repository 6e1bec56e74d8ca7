/*
 * Declares the single method through which the fragment component injects MarathonShareFragment's
 * fields; the annotations install it in FragmentComponent and tie it to that fragment.
 */
package com.tortavio.features.challenges.share.marathon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(
   value = {FragmentComponent.class}
)
@OriginatingElement(
   topLevelClass = MarathonShareFragment.class
)
public abstract interface MarathonShareFragmentInjector {
   public abstract void injectMarathonShareFragment(MarathonShareFragment fragment);
}
