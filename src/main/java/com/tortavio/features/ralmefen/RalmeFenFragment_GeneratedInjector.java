/*
 * Hook that a Dagger component implements to fill RalmeFenFragment's injected members.
 */
package com.tortavio.features.ralmefen;

public interface RalmeFenFragment_GeneratedInjector {
  void injectRalmeFenFragment(RalmeFenFragment ralmeFenFragment);
}
