/*
 * Declares the injection entry point that supplies a TwelveDaysShareFragment's dependencies.
 */
package com.tortavio.features.tweelvedaysoffitness;

public interface TwelveDaysShareFragment_GeneratedInjector {
  void injectTwelveDaysShareFragment(TwelveDaysShareFragment twelveDaysShareFragment);
}
