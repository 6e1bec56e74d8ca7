/*
 * Builds BookingRepository instances for Dagger from five providers: booking and classes APIs, a
 * NewRelicAttributeManager, a MemberRepository and a Cognito session manager. No qualifiers apply.
 * create only stores the providers. get asks each provider once per call and passes the results to
 * newInstance, so each get returns a new repository built from whatever the providers hand out.
 */
package com.tortavio.data;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.BookingApi;
import com.tortavio.data.remote.service.ClassesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<ClassesApi> classApiProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * MemberRepository is itself a repository, so asking this provider may build that repository and
   * its own dependencies too, depending on the provider's scope.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  public BookingRepository_Factory(Provider<BookingApi> bookingApiProvider,
      Provider<ClassesApi> classApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.classApiProvider = classApiProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BookingRepository get() {
    // Providers are asked left to right, booking API first and session manager last; if one
    // throws, the providers after it are not asked and no repository is built.
    return newInstance(bookingApiProvider.get(), classApiProvider.get(), newRelicAttributeManagerProvider.get(), memberRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BookingRepository_Factory create(Provider<BookingApi> bookingApiProvider,
      Provider<ClassesApi> classApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new BookingRepository_Factory(bookingApiProvider, classApiProvider, newRelicAttributeManagerProvider, memberRepositoryProvider, sessionManagerProvider);
  }

  public static BookingRepository newInstance(BookingApi bookingApi, ClassesApi classApi,
      NewRelicAttributeManager newRelicAttributeManager, MemberRepository memberRepository,
      CognitoSessionManager sessionManager) {
    // Argument order must match the repository constructor; booking API, classes API, attribute
    // manager, member repository, session manager.
    return new BookingRepository(bookingApi, classApi, newRelicAttributeManager, memberRepository, sessionManager);
  }
}
