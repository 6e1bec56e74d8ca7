/*
 * Binds RequestPermissionsViewModel into the view model map of the ViewModel component, keyed by
 * its class. Hilt's view model lookup can then find it by class and return it as a ViewModel.
 */
package ralterex.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class RequestPermissionsViewModel_HiltModules$BindsModule {
  private RequestPermissionsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(RequestPermissionsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(RequestPermissionsViewModel vm);
}
