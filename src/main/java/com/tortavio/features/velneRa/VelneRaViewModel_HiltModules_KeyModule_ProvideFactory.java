package com.tortavio.features.velneRa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VelneRaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VelneRaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance for every caller, created lazily on first use through the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not return null.
    return Preconditions.checkNotNullFromProvides(VelneRaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VelneRaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelneRaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
