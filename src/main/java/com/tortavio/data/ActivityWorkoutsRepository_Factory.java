/*
 * Builds ActivityWorkoutsRepository instances for Dagger from five providers: member, booking and
 * performance-summary APIs, a Cognito session manager and a Context. The qualifier metadata marks
 * that Context as the application context. create only stores the providers. get asks each
 * provider once per call and passes the results to newInstance, so every get returns a new
 * repository.
 */
package com.tortavio.data;

import android.content.Context;

import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.BookingApi;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.PerformanceSummaryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ActivityWorkoutsRepository_Factory implements Factory<ActivityWorkoutsRepository> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<BookingApi> bookingApiProvider;

  /**
   * Supplies the performance-summary API, which the repository receives as its third constructor
   * argument.
   */
  private final Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public ActivityWorkoutsRepository_Factory(Provider<MemberApi> memberApiProvider,
      Provider<BookingApi> bookingApiProvider,
      Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    this.memberApiProvider = memberApiProvider;
    this.bookingApiProvider = bookingApiProvider;
    this.memberPerformanceSummaryApiProvider = memberPerformanceSummaryApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityWorkoutsRepository get() {
    // Providers are asked in this left-to-right order, so one that builds its value on demand does
    // that work, or fails, here before the repository exists.
    return newInstance(memberApiProvider.get(), bookingApiProvider.get(), memberPerformanceSummaryApiProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static ActivityWorkoutsRepository_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<BookingApi> bookingApiProvider,
      Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new ActivityWorkoutsRepository_Factory(memberApiProvider, bookingApiProvider, memberPerformanceSummaryApiProvider, sessionManagerProvider, contextProvider);
  }

  public static ActivityWorkoutsRepository newInstance(MemberApi memberApi, BookingApi bookingApi,
      PerformanceSummaryApi memberPerformanceSummaryApi, CognitoSessionManager sessionManager,
      Context context) {
    // Arguments are positional and must match the repository constructor: member API, booking API,
    // performance-summary API, session manager, then context.
    return new ActivityWorkoutsRepository(memberApi, bookingApi, memberPerformanceSummaryApi, sessionManager, context);
  }
}
