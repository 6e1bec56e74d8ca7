package renverio.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkoutVodCategoryViewModel_HiltModules {
  private WorkoutVodCategoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps this key to WorkoutVodCategoryViewModel; renaming or moving the class must update both
     * strings.
     */
    @Binds
    @IntoMap
    @StringKey("renverio.viewmodel.WorkoutVodCategoryViewModel")
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public abstract ViewModel binds(WorkoutVodCategoryViewModel vm);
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
      return "renverio.viewmodel.WorkoutVodCategoryViewModel";
    }
  }
}
