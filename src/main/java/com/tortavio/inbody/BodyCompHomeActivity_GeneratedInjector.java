/*
 * Declares a single method for injecting dependencies into a given BodyCompHomeActivity.
 */
package com.tortavio.inbody;

public interface BodyCompHomeActivity_GeneratedInjector {
  void injectBodyCompHomeActivity(BodyCompHomeActivity bodyCompHomeActivity);
}
