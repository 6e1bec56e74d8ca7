/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt inject the
 * members of a CountdownFragment.
 */
package renverio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountdownFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountdownFragmentEntryPoint {
  void injectCountdownFragment(CountdownFragment countdownFragment);
}
