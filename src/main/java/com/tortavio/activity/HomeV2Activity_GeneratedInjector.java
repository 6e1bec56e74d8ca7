/*
 * Declares one method that injects dependencies into a given HomeV2Activity instance.
 */
package com.tortavio.activity;

public interface HomeV2Activity_GeneratedInjector {
  void injectHomeV2Activity(HomeV2Activity homeV2Activity);
}
