/*
 * Declares how the Hilt component injects dependencies into UnrecognizedEmailFragment.
 */
package com.tortavio.fragment;

public interface UnrecognizedEmailFragment_GeneratedInjector {
  void injectUnrecognizedEmailFragment(UnrecognizedEmailFragment unrecognizedEmailFragment);
}
