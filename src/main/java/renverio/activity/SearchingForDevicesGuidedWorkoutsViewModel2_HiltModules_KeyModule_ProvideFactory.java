/*
 * Dagger factory with a single shared instance that supplies a Boolean for the HiltViewModelMap
 * key set. get boxes the result of provide, which only returns
 * SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules.KeyModule.provide().
 */
package renverio.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes INSTANCE once, when create first touches it, so every caller gets
   * the same factory.
   */
  private abstract static class InstanceHolder {
    static final SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
