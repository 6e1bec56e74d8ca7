/*
 * Keeps MayhemShareViewModel's fully qualified name as a string map key. The typed static field
 * keeps that class during shrinking, so the key still names a real class.
 */
package com.tortavio.features.challenges.share.mayhem;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MayhemShareViewModel_HiltModules$BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MayhemShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.tortavio.features.challenges.share.mayhem.MayhemShareViewModel";
}
