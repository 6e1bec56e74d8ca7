/*
 * Ties BaseViewModelV2 to the class-name string used as its lazy map key.
 */
package com.tortavio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BaseViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Its type, not its value, links the class to the key.
   */
  @KeepFieldType
  static BaseViewModelV2 keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.viewmodel.BaseViewModelV2";
}
