/*
 * Registers BlueToothDriverActivity.BlueToothDriverViewModel with Hilt's ViewModel multibindings.
 * BindsModule puts the view model into the ViewModel map under its class key. KeyModule adds the
 * same class key to the key set. Hilt's view-model lookup reads both entries by that shared key.
 */
package renverio.otbeatbleupate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules {
  /**
   * The private constructor keeps outside code from creating this holder of the two modules.
   */
  private BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BlueToothDriverActivity.BlueToothDriverViewModel.class)
    @HiltViewModelMap
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public abstract ViewModel binds(BlueToothDriverActivity.BlueToothDriverViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BlueToothDriverActivity.BlueToothDriverViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public static boolean provide() {
      // The value is only a marker; the class key carries the meaning.
      return true;
    }
  }
}
