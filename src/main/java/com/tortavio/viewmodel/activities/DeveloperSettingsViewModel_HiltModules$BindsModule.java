/*
 * Contributes DeveloperSettingsViewModel to the Hilt view-model map in the view-model component
 * under its class key, so a class listed in the key set can be turned into an instance.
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
public abstract class DeveloperSettingsViewModel_HiltModules$BindsModule {
  private DeveloperSettingsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(DeveloperSettingsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(DeveloperSettingsViewModel vm);
}
