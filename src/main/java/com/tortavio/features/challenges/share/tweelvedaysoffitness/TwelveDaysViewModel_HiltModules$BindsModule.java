/*
 * Binds TwelveDaysViewModel into Hilt's view model map, keyed by its class, within the view model
 * component; the private constructor leaves the abstract binding as the module's only use.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TwelveDaysViewModel_HiltModules$BindsModule {
  private TwelveDaysViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(TwelveDaysViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(TwelveDaysViewModel vm);
}
