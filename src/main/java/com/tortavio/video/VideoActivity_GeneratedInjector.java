/*
 * One-method contract through which a component fills a VideoActivity's injected members.
 */
package com.tortavio.video;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
