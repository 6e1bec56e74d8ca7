package ralterex.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapWorkoutViewModel_HiltModules {

  private MapWorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below; renaming or moving the class requires updating both
      // strings.
      return "ralterex.viewmodel.MapWorkoutViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * The map key is the ViewModel's fully qualified class name, used to look up its provider.
     */
    @Binds
    @IntoMap
    @StringKey("ralterex.viewmodel.MapWorkoutViewModel")
    public abstract ViewModel binds(MapWorkoutViewModel vm);
  }
}
