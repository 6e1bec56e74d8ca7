/*
 * Hilt module in the activity-retained component that adds an entry for MayhemShareViewModel to
 * the HiltViewModelMap key set. The instance itself comes from the binds module.
 */
package com.tortavio.features.challenges.share.mayhem;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class MayhemShareViewModel_HiltModules$KeyModule {
  private MayhemShareViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(MayhemShareViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The value is always true, so only the class key differs between entries of this set.
    return true;
  }
}
