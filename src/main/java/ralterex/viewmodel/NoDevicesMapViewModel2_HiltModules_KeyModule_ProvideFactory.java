/*
 * Exposes NoDevicesMapViewModel2's view model key-set marker as a Boolean factory, returning
 * whatever its KeyModule provide method returns. The factory holds no state, so a single instance,
 * loaded lazily through the holder class, serves every create() call.
 */
package ralterex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NoDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoDevicesMapViewModel2_HiltModules.KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final NoDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoDevicesMapViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
