package renverio.otbeatbleupate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules {
  private BlueToothDriverActivity_BlueToothDriverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the binary name, with '$' marking the nested class; it must equal the string
     * KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("renverio.otbeatbleupate.BlueToothDriverActivity$BlueToothDriverViewModel")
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

    /**
     * Adds the same key to the set of ViewModel names allowed for injection.
     */
    @Provides
    @IntoSet
    @SuppressWarnings({
        "rawtypes",
        "unchecked"
    })
    public static String provide() {
      return "renverio.otbeatbleupate.BlueToothDriverActivity$BlueToothDriverViewModel";
    }
  }
}
