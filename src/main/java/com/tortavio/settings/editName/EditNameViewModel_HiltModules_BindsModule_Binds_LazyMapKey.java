/*
 * Ties EditNameViewModel to the class-name string that serves as its lazy map key.
 */
package com.tortavio.settings.editName;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EditNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its type, not its value, links the class to the key.
   */
  @KeepFieldType
  static EditNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.settings.editName.EditNameViewModel";
}
