/*
 * Declares the injection entry point that supplies a MayhemShareFragment's dependencies.
 */
package com.tortavio.features.mayhem;

public interface MayhemShareFragment_GeneratedInjector {
  void injectMayhemShareFragment(MayhemShareFragment mayhemShareFragment);
}
