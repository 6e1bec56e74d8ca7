/*
 * Holds the ViewModel's fully qualified class name as a string key, with a kept static field of
 * that class type beside it.
 */
package ralterex.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchingForDevicesMapViewModel2_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SearchingForDevicesMapViewModel2 keepFieldType;

  public static String lazyClassKeyName = "ralterex.activity.SearchingForDevicesMapViewModel2";
}
