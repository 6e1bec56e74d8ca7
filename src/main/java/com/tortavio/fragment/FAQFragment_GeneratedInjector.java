/*
 * Declares how the Hilt component injects dependencies into FAQFragment.
 */
package com.tortavio.fragment;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
