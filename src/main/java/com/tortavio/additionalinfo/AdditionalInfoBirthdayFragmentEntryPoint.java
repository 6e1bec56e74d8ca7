/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject dependencies into an AdditionalInfoBirthdayFragment instance.
 */
package com.tortavio.additionalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalInfoBirthdayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdditionalInfoBirthdayFragmentEntryPoint {
  void injectAdditionalInfoBirthdayFragment(AdditionalInfoBirthdayFragment additionalInfoBirthdayFragment);
}
