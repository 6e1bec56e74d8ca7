package com.tortavio.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class cannot be instantiated; it only holds the two Dagger modules below.
 */
public final class VideoActivityViewModel_HiltModules {
  private VideoActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds VideoActivityViewModel into the ViewModel map. The key must equal the string KeyModule
     * adds to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.video.VideoActivityViewModel")
    public abstract ViewModel binds(VideoActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to a string set; keep it identical to the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.tortavio.video.VideoActivityViewModel";
    }
  }
}
