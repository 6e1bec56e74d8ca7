package com.tortavio.settings.editName;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class cannot be instantiated; it only holds the two Dagger modules below.
 */
public final class EditNameViewModel_HiltModules {
  private EditNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds EditNameViewModel into the ViewModel map. The key must equal the string KeyModule adds
     * to its set.
     */
    @Binds
    @IntoMap
    @StringKey("com.tortavio.settings.editName.EditNameViewModel")
    public abstract ViewModel binds(EditNameViewModel vm);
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
      return "com.tortavio.settings.editName.EditNameViewModel";
    }
  }
}
