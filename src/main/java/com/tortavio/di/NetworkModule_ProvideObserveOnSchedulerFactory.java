/*
 * Exposes the Scheduler returned by NetworkModule.provideObserveOnScheduler. The factory has no
 * dependencies, so get simply calls the module through the static helper, which throws if the
 * module returns null.
 */
package com.tortavio.di;

import io.reactivex.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ObserveOnScheduler qualifier keeps this Scheduler apart from other Scheduler bindings.
 * Injection points must carry the same qualifier to receive it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.tortavio.util.classes.ObserveOnScheduler")
@DaggerGenerated
public final class NetworkModule_ProvideObserveOnSchedulerFactory implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideObserveOnSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No providers are involved, and each call reaches the module method directly. This class does
    // not keep the Scheduler between calls.
    return provideObserveOnScheduler(module);
  }

  public static NetworkModule_ProvideObserveOnSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideObserveOnSchedulerFactory(module);
  }

  public static Scheduler provideObserveOnScheduler(NetworkModule instance) {
    // checkNotNullFromProvides turns a null Scheduler from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveOnScheduler());
  }
}
