/*
 * Dagger factory for the nested BlueToothDriverViewModel, which takes no constructor arguments;
 * get and newInstance both build a new view model each time.
 */
package renverio.otbeatbleupate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlueToothDriverActivity_BlueToothDriverViewModel_Factory implements Factory<BlueToothDriverActivity.BlueToothDriverViewModel> {
  @Override
  public BlueToothDriverActivity.BlueToothDriverViewModel get() {
    return newInstance();
  }

  public static BlueToothDriverActivity_BlueToothDriverViewModel_Factory create() {
    // The factory has no state, so create hands back one shared instance, built lazily when the
    // holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BlueToothDriverActivity.BlueToothDriverViewModel newInstance() {
    return new BlueToothDriverActivity.BlueToothDriverViewModel();
  }

  private static final class InstanceHolder {
    private static final BlueToothDriverActivity_BlueToothDriverViewModel_Factory INSTANCE = new BlueToothDriverActivity_BlueToothDriverViewModel_Factory();
  }
}
