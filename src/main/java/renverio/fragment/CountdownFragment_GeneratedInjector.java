/*
 * Declares one void method that accepts a CountdownFragment instance.
 */
package renverio.fragment;

public interface CountdownFragment_GeneratedInjector {
  void injectCountdownFragment(CountdownFragment countdownFragment);
}
