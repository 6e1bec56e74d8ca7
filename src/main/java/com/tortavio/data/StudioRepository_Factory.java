/*
 * Builds StudioRepository from five providers: the StudiosApi, MapsApi and MemberApi clients, an
 * AnalyticsTracker and a CognitoSessionManager. The constructor and create only store the
 * providers. get() resolves them in declaration order and forwards the values through newInstance
 * to the StudioRepository constructor, so a new repository is built on every get().
 */
package com.tortavio.data;

import analytics2.AnalyticsTracker;

import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.MapsApi;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.StudiosApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata, so this binding is unscoped and its five dependencies are
 * matched by bare type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudioRepository_Factory implements Factory<StudioRepository> {
  private final Provider<StudiosApi> studiosApiProvider;

  // Second argument, placed between the studios client and the member client. Moving it would need
  // the same change in get, create, newInstance and the constructor.
  private final Provider<MapsApi> mapsApiProvider;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Supplies the CognitoSessionManager, the last StudioRepository constructor argument.
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  // Keeps references only. No provider is called here, and a null provider would not fail until
  // get().
  public StudioRepository_Factory(Provider<StudiosApi> studiosApiProvider,
      Provider<MapsApi> mapsApiProvider, Provider<MemberApi> memberApiProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.studiosApiProvider = studiosApiProvider;
    this.mapsApiProvider = mapsApiProvider;
    this.memberApiProvider = memberApiProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public StudioRepository get() {
    // Resolves the five providers left to right and returns a new StudioRepository.
    return newInstance(studiosApiProvider.get(), mapsApiProvider.get(), memberApiProvider.get(), analyticsTrackerProvider.get(), sessionManagerProvider.get());
  }

  public static StudioRepository_Factory create(Provider<StudiosApi> studiosApiProvider,
      Provider<MapsApi> mapsApiProvider, Provider<MemberApi> memberApiProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new StudioRepository_Factory(studiosApiProvider, mapsApiProvider, memberApiProvider, analyticsTrackerProvider, sessionManagerProvider);
  }

  // Builds the repository directly from resolved values, with no provider lookup.
  public static StudioRepository newInstance(StudiosApi studiosApi, MapsApi mapsApi,
      MemberApi memberApi, AnalyticsTracker analyticsTracker,
      CognitoSessionManager sessionManager) {
    return new StudioRepository(studiosApi, mapsApi, memberApi, analyticsTracker, sessionManager);
  }
}
