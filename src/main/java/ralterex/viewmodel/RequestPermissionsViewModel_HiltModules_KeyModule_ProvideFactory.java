/*
 * Exposes RequestPermissionsViewModel's key-set marker as a Boolean factory, returning whatever
 * KeyModule.provide returns, which is true. A single stateless instance lives in a lazily loaded
 * holder class, so create() always returns the same object.
 */
package ralterex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestPermissionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestPermissionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestPermissionsViewModel_HiltModules$KeyModule.provide();
  }

  private abstract static class InstanceHolder {
    static final RequestPermissionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPermissionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
