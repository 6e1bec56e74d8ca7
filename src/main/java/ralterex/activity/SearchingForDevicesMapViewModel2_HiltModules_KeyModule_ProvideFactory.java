/*
 * Exposes, through Dagger's Factory interface, the Boolean that KeyModule.provide returns, tagged
 * with Hilt's view model key-set qualifier. create always returns the one instance held in
 * InstanceHolder, and get boxes the result of the static provide, which only delegates.
 */
package ralterex.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchingForDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchingForDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return SearchingForDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchingForDevicesMapViewModel2_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on first use of this holder, which happens inside create, so no
   * explicit locking is needed.
   */
  private abstract static class InstanceHolder {
    static final SearchingForDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchingForDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
