/*
 * Stores RequestPermissionsViewModel's fully qualified name as a string key, and
 * @IdentifierNameString lets a shrinker that renames the class rewrite this string to match.
 */
package ralterex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RequestPermissionsViewModel_HiltModules$BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RequestPermissionsViewModel keepFieldType;

  public static String lazyClassKeyName = "ralterex.viewmodel.RequestPermissionsViewModel";
}
