package renverio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkoutCountdownViewModel_HiltModules {
  private WorkoutCountdownViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps this key to WorkoutCountdownViewModel; renaming or moving the class must update both
     * strings.
     */
    @Binds
    @IntoMap
    @StringKey("renverio.viewmodel.WorkoutCountdownViewModel")
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public abstract ViewModel binds(WorkoutCountdownViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key set entry; it must match the map key above exactly.
     */
    @Provides
    @IntoSet
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public static String provide() {
      return "renverio.viewmodel.WorkoutCountdownViewModel";
    }
  }
}
