/*
 * Declares one method that injects dependencies into a given NotificationsActivity instance.
 */
package com.tortavio.activity;

public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
