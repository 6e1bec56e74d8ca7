package com.tortavio.features.marathon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Gives every caller the same instance, created lazily on first use through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(MarathonShareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarathonShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
