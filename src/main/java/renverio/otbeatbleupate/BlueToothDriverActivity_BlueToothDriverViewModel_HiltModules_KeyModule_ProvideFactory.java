/*
 * Supplies the Boolean that Hilt files under the HiltViewModelMap.KeySet qualifier for
 * BlueToothDriverViewModel, taking the value from KeyModule.provide.
 */
package renverio.otbeatbleupate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean returned by provide into the Boolean the Factory interface
    // requires.
    return provide();
  }

  public static BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single stateless instance kept in InstanceHolder rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
