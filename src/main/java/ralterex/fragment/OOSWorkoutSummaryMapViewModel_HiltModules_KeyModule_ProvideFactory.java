/*
 * Exposes, through Dagger's Factory interface, the Boolean that KeyModule.provide returns, tagged
 * with Hilt's view model key-set qualifier. create always returns the single instance kept in
 * InstanceHolder, and get boxes the value from the static provide, which only delegates.
 */
package ralterex.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OOSWorkoutSummaryMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OOSWorkoutSummaryMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OOSWorkoutSummaryMapViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OOSWorkoutSummaryMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on first use of this holder, inside create, so no locking is
   * needed.
   */
  private abstract static class InstanceHolder {
    static final OOSWorkoutSummaryMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OOSWorkoutSummaryMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
