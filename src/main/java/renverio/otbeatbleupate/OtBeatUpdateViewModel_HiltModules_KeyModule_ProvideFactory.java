/*
 * Supplies the Boolean registered under the HiltViewModelMap.KeySet qualifier for
 * OtBeatUpdateViewModel, delegating to KeyModule.provide and boxing its result in get.
 */
package renverio.otbeatbleupate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtBeatUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtBeatUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Being stateless, the factory is shared: create returns the one instance created lazily in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtBeatUpdateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OtBeatUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtBeatUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
