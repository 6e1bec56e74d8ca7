/*
 * Supplies the Boolean marker that enters MapWorkoutViewModel's key into the Hilt view model key
 * set, delegating to the KeyModule provide method. One stateless instance is created lazily by the
 * holder class and returned on every create().
 */
package ralterex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapWorkoutViewModel_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final MapWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
