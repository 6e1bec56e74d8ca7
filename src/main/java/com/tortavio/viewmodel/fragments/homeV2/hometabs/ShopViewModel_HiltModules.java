package com.tortavio.viewmodel.fragments.homeV2.hometabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ShopViewModel for Hilt lookup. The KeyModule string and the StringKey must both equal
 * the class's fully qualified name, so a rename or move needs both updated.
 */
public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.viewmodel.fragments.homeV2.hometabs.ShopViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the injected ShopViewModel under its class name in Hilt's ViewModel map.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.fragments.homeV2.hometabs.ShopViewModel")
    public abstract ViewModel binds(ShopViewModel vm);
  }
}
