/*
 * Declares one method that injects dependencies into a given AnnouncementActivity instance.
 */
package com.tortavio.activity;

public interface AnnouncementActivity_GeneratedInjector {
  void injectAnnouncementActivity(
      AnnouncementActivity announcementActivity);
}
