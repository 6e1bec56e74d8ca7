/*
 * Wraps WorkoutVodCategoryViewModel_HiltModules.KeyModule.provide() in a Dagger Factory<Boolean>
 * bound under the HiltViewModelMap.KeySet qualifier. create() always hands back the same instance,
 * and get() returns the boxed result of that static call.
 */
package renverio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({
        "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@ScopeMetadata
public final class WorkoutVodCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkoutVodCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkoutVodCategoryViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class is initialized lazily, on the first read of INSTANCE, and that
  // initialization runs at most once.
  private abstract static class InstanceHolder {
    static final WorkoutVodCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutVodCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
