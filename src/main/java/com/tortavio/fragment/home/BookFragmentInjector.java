/*
 * Hilt entry point installed in FragmentComponent; its method lets that component fill the @Inject
 * fields of a BookFragment.
 */
package com.tortavio.fragment.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookFragmentInjector {
  void injectBookFragment(BookFragment bookFragment);
}
