/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt inject the
 * members of an AtHomeTabFragment.
 */
package renverio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtHomeTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtHomeTabFragmentEntryPoint {
  void injectAtHomeTabFragment(AtHomeTabFragment atHomeTabFragment);
}
