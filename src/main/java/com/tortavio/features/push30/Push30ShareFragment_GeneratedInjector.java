/*
 * Declares the injection entry point that supplies a Push30ShareFragment's dependencies.
 */
package com.tortavio.features.push30;

public interface Push30ShareFragment_GeneratedInjector {
  void injectPush30ShareFragment(Push30ShareFragment push30ShareFragment);
}
