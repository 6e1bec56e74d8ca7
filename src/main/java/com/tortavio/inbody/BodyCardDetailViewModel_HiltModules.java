/*
 * Makes BodyCardDetailViewModel known to Hilt's view model support with two map entries under the
 * same lazy class key. One binds the view model as a ViewModel in the @HiltViewModelMap map, and
 * the other records the class in that map's key set.
 */
package com.tortavio.inbody;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BodyCardDetailViewModel_HiltModules {
  private BodyCardDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BodyCardDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BodyCardDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each entry in the key set maps this class to the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BodyCardDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
