/*
 * Declares one method that injects dependencies into a given HomeStudioExplainedActivity instance.
 */
package com.tortavio.activity;

public interface HomeStudioExplainedActivity_GeneratedInjector {
  void injectHomeStudioExplainedActivity(
      HomeStudioExplainedActivity homeStudioExplainedActivity);
}
