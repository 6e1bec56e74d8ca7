/*
 * Declares how the Hilt component injects dependencies into AnnouncementFragment.
 */
package com.tortavio.fragment.announcement;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
