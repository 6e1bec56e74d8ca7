/*
 * Hilt entry point installed in the fragment component; the generated component implements
 * injectTwelveDaysShareFragment to fill the fragment's injected members.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TwelveDaysShareFragment.class)
@GeneratedEntryPoint
public interface TwelveDaysShareFragmentInjector {
  void injectTwelveDaysShareFragment(TwelveDaysShareFragment fragment);
}
