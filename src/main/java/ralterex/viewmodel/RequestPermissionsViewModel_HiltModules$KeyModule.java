/*
 * Adds a true entry, keyed by RequestPermissionsViewModel's class, to the view model key set of
 * the activity-retained component. This marks that class as one Hilt may create.
 */
package ralterex.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class RequestPermissionsViewModel_HiltModules$KeyModule {
  private RequestPermissionsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(RequestPermissionsViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
