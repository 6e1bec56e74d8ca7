/*
 * Hook that a Dagger component implements to fill MarathonShareFragment's injected members.
 */
package com.tortavio.features.marathon;

public interface MarathonShareFragment_GeneratedInjector {
  void injectMarathonShareFragment(MarathonShareFragment marathonShareFragment);
}
