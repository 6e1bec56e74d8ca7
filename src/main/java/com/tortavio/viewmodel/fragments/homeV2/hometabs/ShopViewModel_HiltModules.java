/*
 * Gives ShopViewModel a place in Hilt's view model lookup. KeyModule enters the class key into the
 * key set, and BindsModule maps that key to the view model instance typed as ViewModel.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShopViewModel_HiltModules {
  private ShopViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ShopViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ShopViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShopViewModel vm);
  }
}
