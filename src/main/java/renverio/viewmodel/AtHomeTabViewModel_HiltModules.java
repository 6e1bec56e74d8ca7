/*
 * Registers AtHomeTabViewModel with Hilt's ViewModel multibindings. BindsModule binds it as a
 * ViewModel under its class key, and KeyModule contributes that key to the key set. The two
 * entries must share the key for the view model to resolve.
 */
package renverio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AtHomeTabViewModel_HiltModules {
  private AtHomeTabViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AtHomeTabViewModel.class)
    @HiltViewModelMap
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public abstract ViewModel binds(AtHomeTabViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AtHomeTabViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public static boolean provide() {
      // The returned true is only a marker value.
      return true;
    }
  }
}
