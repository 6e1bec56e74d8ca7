/*
 * Builds a MemberWorkoutRepository from the member API, the performance-summary API, the user
 * preference manager and the Cognito session manager. get resolves those four providers in that
 * order and passes the values to NetworkModule.provideMemberWorkoutRepository. The static helper
 * returns the module's result after a null check. The factory holds only the module and the
 * providers, so every get returns whatever a new module call produces.
 */
package com.tortavio.di;

import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.PerformanceSummaryApi;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata is empty, so each of the four inputs is matched by its type alone. The
 * singleton scope is recorded but is not applied inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMemberWorkoutRepositoryFactory implements Factory<MemberWorkoutRepository> {
  private final NetworkModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<PerformanceSummaryApi> performanceSummaryApiProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<CognitoSessionManager> cognitoSessionManagerProvider;

  /**
   * The providers are kept unresolved, and no API or manager is touched until get runs.
   */
  public NetworkModule_ProvideMemberWorkoutRepositoryFactory(NetworkModule module,
      Provider<MemberApi> memberApiProvider,
      Provider<PerformanceSummaryApi> performanceSummaryApiProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CognitoSessionManager> cognitoSessionManagerProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.performanceSummaryApiProvider = performanceSummaryApiProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.cognitoSessionManagerProvider = cognitoSessionManagerProvider;
  }

  @Override
  public MemberWorkoutRepository get() {
    // Resolution order is member API, performance-summary API, preference manager, then session
    // manager. A failure in an earlier provider skips the later ones.
    return provideMemberWorkoutRepository(module, memberApiProvider.get(), performanceSummaryApiProvider.get(), userPreferenceManagerProvider.get(), cognitoSessionManagerProvider.get());
  }

  public static NetworkModule_ProvideMemberWorkoutRepositoryFactory create(NetworkModule module,
      Provider<MemberApi> memberApiProvider,
      Provider<PerformanceSummaryApi> performanceSummaryApiProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CognitoSessionManager> cognitoSessionManagerProvider) {
    return new NetworkModule_ProvideMemberWorkoutRepositoryFactory(module, memberApiProvider, performanceSummaryApiProvider, userPreferenceManagerProvider, cognitoSessionManagerProvider);
  }

  public static MemberWorkoutRepository provideMemberWorkoutRepository(NetworkModule instance,
      MemberApi memberApi, PerformanceSummaryApi performanceSummaryApi,
      UserPreferenceManager userPreferenceManager, CognitoSessionManager cognitoSessionManager) {
    // The arguments go to the module in the same order, and a null result makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberWorkoutRepository(memberApi, performanceSummaryApi, userPreferenceManager, cognitoSessionManager));
  }
}
