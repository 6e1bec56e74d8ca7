/*
 * Publishes VideoActivityViewModelNoHrm_HiltModules.KeyModule.provide() through a Dagger Factory
 * of Boolean, qualified for the view-model key set. Both get and the static provide simply return
 * that call's value, and create reuses one instance.
 */
package renverio.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoActivityViewModelNoHrm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoActivityViewModelNoHrm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoActivityViewModelNoHrm_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first runs. The JVM guarantees that
   * happens once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final VideoActivityViewModelNoHrm_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoActivityViewModelNoHrm_HiltModules_KeyModule_ProvideFactory();
  }
}
