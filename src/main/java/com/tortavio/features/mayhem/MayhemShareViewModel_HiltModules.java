package com.tortavio.features.mayhem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MayhemShareViewModel_HiltModules {
  private MayhemShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name. It must match the string KeyModule provides,
     * or lookup by key misses this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.features.mayhem.MayhemShareViewModel")
    public abstract ViewModel binds(MayhemShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set; keep it in step with BindsModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.features.mayhem.MayhemShareViewModel";
    }
  }
}
