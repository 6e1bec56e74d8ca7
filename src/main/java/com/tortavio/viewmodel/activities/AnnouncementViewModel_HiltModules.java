package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementViewModel_HiltModules {
  private AnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the ViewModel in the map under its fully qualified name; the key must match
     * KeyModule's returned string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.activities.AnnouncementViewModel")
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Renaming or moving the class requires updating both strings.
      return "com.tortavio.viewmodel.activities.AnnouncementViewModel";
    }
  }
}
