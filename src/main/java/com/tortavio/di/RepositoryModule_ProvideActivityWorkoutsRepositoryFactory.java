/*
 * Supplies an ActivityWorkoutsRepository by collecting a MemberApi, a BookingApi, a
 * PerformanceSummaryApi, a CognitoSessionManager and a Context from their providers and passing
 * all five to RepositoryModule.provideActivityWorkoutsRepository. The get() path resolves the
 * providers and calls the static method, which delegates to the module and turns a null result
 * into a NullPointerException. Nothing is cached here, so every get() call builds the repository
 * again from whatever its providers return.
 */
package com.tortavio.di;

import android.content.Context;

import com.tortavio.data.ActivityWorkoutsRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.BookingApi;
import com.tortavio.data.remote.service.MemberApi;
import com.tortavio.data.remote.service.PerformanceSummaryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvideActivityWorkoutsRepositoryFactory implements Factory<ActivityWorkoutsRepository> {
  private final RepositoryModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<BookingApi> bookingApiProvider;

  /**
   * Supplies the third module argument; the five dependencies all have distinct types, so wiring
   * the providers in the wrong order would be rejected at compile time.
   */
  private final Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideActivityWorkoutsRepositoryFactory(RepositoryModule module,
      Provider<MemberApi> memberApiProvider, Provider<BookingApi> bookingApiProvider,
      Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.bookingApiProvider = bookingApiProvider;
    this.memberPerformanceSummaryApiProvider = memberPerformanceSummaryApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityWorkoutsRepository get() {
    // Arguments are resolved left to right, so the three APIs are fetched before the session
    // manager and the context; if, for example, the booking API provider throws, the performance
    // summary, session and context providers are never called.
    return provideActivityWorkoutsRepository(module, memberApiProvider.get(), bookingApiProvider.get(), memberPerformanceSummaryApiProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideActivityWorkoutsRepositoryFactory create(
      RepositoryModule module, Provider<MemberApi> memberApiProvider,
      Provider<BookingApi> bookingApiProvider,
      Provider<PerformanceSummaryApi> memberPerformanceSummaryApiProvider,
      Provider<CognitoSessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideActivityWorkoutsRepositoryFactory(module, memberApiProvider, bookingApiProvider, memberPerformanceSummaryApiProvider, sessionManagerProvider, contextProvider);
  }

  /**
   * Static route for callers that already hold the five objects and need no providers; its result
   * gets the same null check as the one on the get() path.
   */
  public static ActivityWorkoutsRepository provideActivityWorkoutsRepository(RepositoryModule module,
      MemberApi memberApi, BookingApi bookingApi,
      PerformanceSummaryApi memberPerformanceSummaryApi, CognitoSessionManager sessionManager,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideActivityWorkoutsRepository(memberApi, bookingApi, memberPerformanceSummaryApi, sessionManager, context));
  }
}
