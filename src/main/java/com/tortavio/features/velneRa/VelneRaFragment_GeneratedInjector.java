/*
 * Hook that a Dagger component implements to fill VelneRaFragment's injected members.
 */
package com.tortavio.features.velneRa;

public interface VelneRaFragment_GeneratedInjector {
  void injectVelneRaFragment(VelneRaFragment velneRaFragment);
}
