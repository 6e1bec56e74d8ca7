/*
 * Provides InBodyRepository by passing a MemberApi, resolved from its provider on each get() call,
 * to NetworkModule.provideInBodyRepository. The module and provider are captured at construction.
 * The static helper converts a null module result into a NullPointerException, so the binding
 * never yields null.
 */
package com.tortavio.di;

import com.tortavio.data.InBodyRepository;
import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideInBodyRepositoryFactory implements Factory<InBodyRepository> {
  private final NetworkModule module;

  private final Provider<MemberApi> memberApiProvider;

  @Override
  public InBodyRepository get() {
    return provideInBodyRepository(module, memberApiProvider.get());
  }

  public NetworkModule_ProvideInBodyRepositoryFactory(NetworkModule module,
      Provider<MemberApi> memberApiProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
  }

  public static NetworkModule_ProvideInBodyRepositoryFactory create(NetworkModule module,
      Provider<MemberApi> memberApiProvider) {
    return new NetworkModule_ProvideInBodyRepositoryFactory(module, memberApiProvider);
  }

  /**
   * This is a direct entry point for callers that already hold a MemberApi and need no factory
   * instance.
   */
  public static InBodyRepository provideInBodyRepository(NetworkModule instance, MemberApi memberApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideInBodyRepository(memberApi));
  }
}
