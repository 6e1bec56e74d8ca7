package com.tortavio.viewmodel.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by the fully qualified class name; this key must stay identical to the
     * string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.viewmodel.activities.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Renaming or moving the class requires updating both strings.
      return "com.tortavio.viewmodel.activities.NotificationsViewModel";
    }
  }
}
