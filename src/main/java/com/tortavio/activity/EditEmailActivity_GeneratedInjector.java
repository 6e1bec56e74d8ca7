/*
 * Declares one method that injects dependencies into a given EditEmailActivity instance.
 */
package com.tortavio.activity;

public interface EditEmailActivity_GeneratedInjector {
  void injectEditEmailActivity(EditEmailActivity editEmailActivity);
}
