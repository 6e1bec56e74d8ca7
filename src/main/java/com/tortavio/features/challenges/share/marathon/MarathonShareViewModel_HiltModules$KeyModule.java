/*
 * Puts an entry for MarathonShareViewModel into the Hilt ViewModel key set in
 * ActivityRetainedComponent; the entry's value is the constant true.
 */
package com.tortavio.features.challenges.share.marathon;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MarathonShareViewModel_HiltModules$KeyModule {
  private MarathonShareViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoMap
  @LazyClassKey(MarathonShareViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The value never varies, so the entry's meaning rests on its key.
    return true;
  }
}
