/*
 * Builds a StudioRepository from StudiosApi, MapsApi, MemberApi, an AnalyticsTracker and a
 * CognitoSessionManager through NetworkModule.provideStudioRepository. get() resolves the five
 * providers in parameter order and delegates to the static method, which also serves callers that
 * already hold the arguments. The result is checked for null; the factory holds only the module
 * and providers, never a repository.
 */
package com.tortavio.di;

import analytics2.AnalyticsTracker;

import com.tortavio.data.StudioRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.MapsApi;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.StudiosApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideStudioRepositoryFactory implements Factory<StudioRepository> {
  private final NetworkModule module;

  /**
   * The three API providers are resolved before the tracker and session manager, so a failing API
   * binding stops construction first.
   */
  private final Provider<StudiosApi> studiosApiProvider;

  private final Provider<MapsApi> mapsApiProvider;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The same CognitoSessionManager type that the user repository factory takes, so both
   * repositories draw on one unqualified binding for it.
   */
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  public NetworkModule_ProvideStudioRepositoryFactory(NetworkModule module,
      Provider<StudiosApi> studiosApiProvider, Provider<MapsApi> mapsApiProvider,
      Provider<MemberApi> memberApiProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.module = module;
    this.studiosApiProvider = studiosApiProvider;
    this.mapsApiProvider = mapsApiProvider;
    this.memberApiProvider = memberApiProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public StudioRepository get() {
    return provideStudioRepository(module, studiosApiProvider.get(), mapsApiProvider.get(), memberApiProvider.get(), analyticsTrackerProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideStudioRepositoryFactory create(NetworkModule module,
      Provider<StudiosApi> studiosApiProvider, Provider<MapsApi> mapsApiProvider,
      Provider<MemberApi> memberApiProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvideStudioRepositoryFactory(module, studiosApiProvider, mapsApiProvider, memberApiProvider, analyticsTrackerProvider, sessionManagerProvider);
  }

  public static StudioRepository provideStudioRepository(NetworkModule instance,
      StudiosApi studiosApi, MapsApi mapsApi, MemberApi memberApi, AnalyticsTracker analyticsTracker,
      CognitoSessionManager sessionManager) {
    // A null repository from the module becomes a NullPointerException here instead of reaching
    // injected classes.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioRepository(studiosApi, mapsApi, memberApi, analyticsTracker, sessionManager));
  }
}
