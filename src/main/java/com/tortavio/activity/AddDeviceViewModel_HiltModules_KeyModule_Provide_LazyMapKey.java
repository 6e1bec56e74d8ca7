/*
 * Holds the same class-name key for AddDeviceViewModel as the BindsModule key class, so the class
 * is not loaded to form the key.
 */
package com.tortavio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field's type ties this key to AddDeviceViewModel for code shrinking.
   */
  @KeepFieldType
  static AddDeviceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.activity.AddDeviceViewModel";
}
