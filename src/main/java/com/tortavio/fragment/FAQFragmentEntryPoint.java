/*
 * Gives the fragment component one method for injecting a FAQFragment, installed in
 * FragmentComponent and tied to that class.
 */
package com.tortavio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FAQFragment.class
)
@GeneratedEntryPoint
public interface FAQFragmentEntryPoint {
  void injectFAQFragment(FAQFragment faqFragment);
}
