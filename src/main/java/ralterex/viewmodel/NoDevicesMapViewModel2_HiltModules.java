/*
 * Registers NoDevicesMapViewModel2 with Hilt's ViewModel lookup through two Dagger map
 * contributions under one lazy class key. KeyModule places the class in the key set; BindsModule
 * maps that key to the Dagger-built instance.
 */
package ralterex.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoDevicesMapViewModel2_HiltModules {

  private NoDevicesMapViewModel2_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoDevicesMapViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks membership; the key is what Hilt reads.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * The key must equal KeyModule's so lookups reach this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NoDevicesMapViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoDevicesMapViewModel2 vm);
  }
}
