/*
 * Declares a single method for injecting dependencies into a given BodyCardDetailActivity.
 */
package com.tortavio.inbody;

public interface BodyCardDetailActivity_GeneratedInjector {
  void injectBodyCardDetailActivity(BodyCardDetailActivity bodyCardDetailActivity);
}
