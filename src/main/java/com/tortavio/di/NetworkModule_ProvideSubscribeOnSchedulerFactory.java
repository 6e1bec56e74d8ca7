package com.tortavio.di;

import io.reactivex.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The SubscribeOnScheduler qualifier means only Scheduler injection points with that annotation
 * receive this scheduler. An unqualified Scheduler request is not satisfied by it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.tortavio.util.classes.SubscribeOnScheduler")
@DaggerGenerated
public final class NetworkModule_ProvideSubscribeOnSchedulerFactory implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideSubscribeOnSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideSubscribeOnScheduler(module);
  }

  public static NetworkModule_ProvideSubscribeOnSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSubscribeOnSchedulerFactory(module);
  }

  public static Scheduler provideSubscribeOnScheduler(NetworkModule instance) {
    // Throws NullPointerException if the module returns a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeOnScheduler());
  }
}
