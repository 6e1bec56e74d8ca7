/*
 * Supplies the RxJava2CallAdapterFactory binding by calling
 * NetworkModule.provideRxJava2CallAdapterFactory, which takes no dependencies. get() and the
 * static method follow the same path, and a null return is rejected with a NullPointerException.
 */
package com.tortavio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  /**
   * The module reference is the only state, since the module method needs no other inputs.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * No instance is cached, so each call asks the module for a call adapter factory again.
   */
  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory());
  }
}
