/*
 * Builds MemberWorkoutRepository instances from four providers: a MemberApi, a
 * PerformanceSummaryApi, a UserPreferenceManager and a CognitoSessionManager. get() resolves the
 * providers in that order and passes the values to newInstance, which calls the constructor.
 * create is a static alias for the constructor.
 */
package com.tortavio.data;

import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.PerformanceSummaryApi;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata record that the binding is unscoped and that none of the
 * four dependencies is qualified.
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
public final class MemberWorkoutRepository_Factory implements Factory<MemberWorkoutRepository> {
  private final Provider<MemberApi> memberApiProvider;

  // Becomes the second MemberWorkoutRepository argument, placed between the MemberApi and the
  // preferences.
  private final Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider;

  private final Provider<UserPreferenceManager> preferencesProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  // Stores the providers without calling them, so resolving the dependencies waits until get().
  public MemberWorkoutRepository_Factory(Provider<MemberApi> memberApiProvider,
      Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.memberApiProvider = memberApiProvider;
    this.memberPerformanceSummaryApiProvider = memberPerformanceSummaryApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MemberWorkoutRepository get() {
    // Each call resolves all four providers in field order and returns a new
    // MemberWorkoutRepository instance.
    return newInstance(memberApiProvider.get(), memberPerformanceSummaryApiProvider.get(), preferencesProvider.get(), sessionManagerProvider.get());
  }

  public static MemberWorkoutRepository_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider,
      Provider<UserPreferenceManager> preferencesProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new MemberWorkoutRepository_Factory(memberApiProvider, memberPerformanceSummaryApiProvider, preferencesProvider, sessionManagerProvider);
  }

  // Skips the providers entirely and passes its arguments straight to the constructor in the same
  // order.
  public static MemberWorkoutRepository newInstance(MemberApi memberApi,
      PerformanceSummaryApi memberPerformanceSummaryApi, UserPreferenceManager preferences,
      CognitoSessionManager sessionManager) {
    return new MemberWorkoutRepository(memberApi, memberPerformanceSummaryApi, preferences, sessionManager);
  }
}
