/*
 * Hilt entry point installed in the singleton component; through its one method that component
 * injects dependencies into the fields of an OrangeTheoryApp.
 */
package com.tortavio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrangeTheoryApp.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface ApplicationEntryPoint {
  void injectOrangeTheoryApp(OrangeTheoryApp application);
}
