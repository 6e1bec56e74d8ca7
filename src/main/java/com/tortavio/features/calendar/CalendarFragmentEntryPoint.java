/*
 * Lets Hilt inject CalendarFragment's fields. The interface is installed in FragmentComponent,
 * which implements injectCalendarFragment and fills in the fragment passed to it.
 */
package com.tortavio.features.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragmentEntryPoint {
  void injectCalendarFragment(CalendarFragment fragment);
}
