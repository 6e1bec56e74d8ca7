package ralterex.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OOSWorkoutSummaryMapViewModel_HiltModules {

  private OOSWorkoutSummaryMapViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey below exactly; renaming the ViewModel class requires updating
      // both strings.
      return "ralterex.fragment.OOSWorkoutSummaryMapViewModel";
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
    @StringKey("ralterex.fragment.OOSWorkoutSummaryMapViewModel")
    public abstract ViewModel binds(OOSWorkoutSummaryMapViewModel vm);
  }
}
