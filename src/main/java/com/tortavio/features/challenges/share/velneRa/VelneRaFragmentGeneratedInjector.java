package com.tortavio.features.challenges.share.velneRa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt calls this to inject VelneRaFragment. It is installed in FragmentComponent, so injection
 * happens per fragment.
 */
@OriginatingElement(
    topLevelClass = VelneRaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VelneRaFragmentGeneratedInjector {
  void injectVelneRaFragment(VelneRaFragment unused);
}
