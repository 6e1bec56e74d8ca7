/*
 * Registers SearchingForDevicesGuidedWorkoutsViewModel2 with Hilt's view-model maps. BindsModule
 * places the instance binding in the view-model map under a lazy class key. KeyModule adds the
 * same key to the key set, which marks the class as a Hilt view model.
 */
package renverio.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules {
  private SearchingForDevicesGuidedWorkoutsViewModel2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchingForDevicesGuidedWorkoutsViewModel2.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchingForDevicesGuidedWorkoutsViewModel2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchingForDevicesGuidedWorkoutsViewModel2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters here; the value is the constant true.
      return true;
    }
  }
}
