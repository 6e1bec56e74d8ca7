package ralterex.activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchingForDevicesMapViewModel2_HiltModules {

  private SearchingForDevicesMapViewModel2_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey below character for character; otherwise the name in the set has
      // no map entry.
      return "ralterex.activity.SearchingForDevicesMapViewModel2";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * Maps the fully qualified class name to a provider of this ViewModel, so a factory can build
     * it by name.
     */
    @Binds
    @IntoMap
    @StringKey("ralterex.activity.SearchingForDevicesMapViewModel2")
    public abstract ViewModel binds(SearchingForDevicesMapViewModel2 vm);
  }
}
