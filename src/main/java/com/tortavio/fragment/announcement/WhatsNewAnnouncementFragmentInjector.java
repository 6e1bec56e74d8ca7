/*
 * Hilt entry point installed in FragmentComponent, declaring the method through which that
 * component fills the @Inject fields of a WhatsNewAnnouncementFragment instance.
 */
package com.tortavio.fragment.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsNewAnnouncementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsNewAnnouncementFragmentInjector {
  void injectWhatsNewAnnouncementFragment(WhatsNewAnnouncementFragment whatsNewAnnouncementFragment);
}
