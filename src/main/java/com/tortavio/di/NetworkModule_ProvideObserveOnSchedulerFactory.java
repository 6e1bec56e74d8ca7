package com.tortavio.di;

import rx.RxScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ObserveOnScheduler qualifier keeps this RxScheduler apart from other RxScheduler bindings.
 * Injection points must carry the same qualifier to receive it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.tortavio.util.classes.ObserveOnScheduler")
@DaggerGenerated
public final class NetworkModule_ProvideObserveOnSchedulerFactory implements Factory<RxScheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideObserveOnSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxScheduler get() {
    // No dependencies; each call goes straight to the module.
    return provideObserveOnScheduler(module);
  }

  public static NetworkModule_ProvideObserveOnSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObserveOnSchedulerFactory(module);
  }

  public static RxScheduler provideObserveOnScheduler(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveOnScheduler());
  }
}
