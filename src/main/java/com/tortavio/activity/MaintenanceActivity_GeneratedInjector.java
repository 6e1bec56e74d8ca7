/*
 * Declares one method that injects dependencies into a given MaintenanceActivity instance.
 */
package com.tortavio.activity;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
