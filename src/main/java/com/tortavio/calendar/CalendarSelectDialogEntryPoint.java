/*
 * Hilt entry point installed in the fragment component. Calling injectCalendarSelectDialogFragment
 * fills the injectable members of the given CalendarSelectDialogFragment.
 */
package com.tortavio.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CalendarSelectDialogFragment.class)
public interface CalendarSelectDialogEntryPoint {
    void injectCalendarSelectDialogFragment(CalendarSelectDialogFragment calendarSelectDialogFragment);
}
