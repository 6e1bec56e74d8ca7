/*
 * Declares the hook through which the fragment component injects a
 * DeveloperSettingsPasswordDialog; the interface is installed in FragmentComponent and tied to the
 * dialog class as its origin.
 */
package com.tortavio.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeveloperSettingsPasswordDialog.class
)
@GeneratedEntryPoint
public interface DeveloperSettingsPasswordDialogEntryPoint {
  void injectDeveloperSettingsPasswordDialog(DeveloperSettingsPasswordDialog developerSettingsPasswordDialog);
}
