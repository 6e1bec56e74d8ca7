/*
 * Dagger factory that builds a ChallengeTrackerRepository from a member API provider and a session
 * manager provider. Both are resolved on each get, in that order, so each call yields a new
 * repository. newInstance is the direct constructor path, and create is the static equivalent of
 * the constructor.
 */
package com.tortavio.features.challengetracker;

import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeTrackerRepository_Factory implements Factory<ChallengeTrackerRepository> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  public ChallengeTrackerRepository_Factory(Provider<MemberApi> memberApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.memberApiProvider = memberApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChallengeTrackerRepository get() {
    return newInstance(memberApiProvider.get(), sessionManagerProvider.get());
  }

  public static ChallengeTrackerRepository_Factory create(
      Provider<MemberApi> memberApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new ChallengeTrackerRepository_Factory(memberApiProvider, sessionManagerProvider);
  }

  public static ChallengeTrackerRepository newInstance(MemberApi memberApi,
      CognitoSessionManager sessionManager) {
    return new ChallengeTrackerRepository(memberApi, sessionManager);
  }
}
