/*
 * Registers DeviceUpdateInstructionsModel with Hilt's ViewModel multibindings. BindsModule maps
 * its class key to the instance as a ViewModel. KeyModule adds the same class key to the key set,
 * and Hilt reads both entries by that key.
 */
package renverio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceUpdateInstructionsModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation; the class only groups the modules.
   */
  private DeviceUpdateInstructionsModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceUpdateInstructionsModel.class)
    @HiltViewModelMap
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public abstract ViewModel binds(DeviceUpdateInstructionsModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceUpdateInstructionsModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public static boolean provide() {
      // Only the key counts here; true is a marker.
      return true;
    }
  }
}
