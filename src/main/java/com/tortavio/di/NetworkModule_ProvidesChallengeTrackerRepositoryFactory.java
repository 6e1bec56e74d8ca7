/*
 * Provides a ChallengeTrackerRepository by pulling a MemberApi and a CognitoSessionManager from
 * their providers and handing them to NetworkModule.providesChallengeTrackerRepository. The
 * instance method get and the static helper follow the same path. Both fail with an exception if
 * the module returns null.
 */
package com.tortavio.di;

import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.features.challengetracker.ChallengeTrackerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesChallengeTrackerRepositoryFactory implements Factory<ChallengeTrackerRepository> {
  private final NetworkModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  public NetworkModule_ProvidesChallengeTrackerRepositoryFactory(NetworkModule module,
      Provider<MemberApi> memberApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChallengeTrackerRepository get() {
    // Each call resolves memberApi first, then the session manager, and invokes the module anew;
    // nothing is cached in the factory.
    return providesChallengeTrackerRepository(module, memberApiProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvidesChallengeTrackerRepositoryFactory create(
      NetworkModule module, Provider<MemberApi> memberApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvidesChallengeTrackerRepositoryFactory(module, memberApiProvider, sessionManagerProvider);
  }

  public static ChallengeTrackerRepository providesChallengeTrackerRepository(
      NetworkModule instance, MemberApi memberApi, CognitoSessionManager sessionManager) {
    // checkNotNullFromProvides guards against a null repository from the module, throwing instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesChallengeTrackerRepository(memberApi, sessionManager));
  }
}
