/*
 * Contributes CrossRegionalBillingViewModel to the Hilt view-model map held in the view-model
 * component, keyed by its class, so a class found in the key set can be resolved to a live
 * instance.
 */
package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(
    value = ViewModelComponent.class
)
public abstract class CrossRegionalBillingViewModel_HiltModules$BindsModule {
  private CrossRegionalBillingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(CrossRegionalBillingViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(CrossRegionalBillingViewModel vm);
}
