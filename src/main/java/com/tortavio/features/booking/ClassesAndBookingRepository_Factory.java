/*
 * Supplies ClassesAndBookingRepository objects from five dependencies: the member and booking
 * APIs, the BookingRepository, the NewRelicAttributeManager and the CognitoSessionManager.
 * create() or the constructor stores the providers. get() resolves all five in field order and
 * passes them to newInstance, which calls the repository constructor. The constructor, create, get
 * and newInstance list the dependencies in one order, and that order must be kept wherever a
 * dependency is added or removed.
 */
package com.tortavio.features.booking;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.BookingRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.BookingApi;
import com.tortavio.data.remote.service.MemberApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ClassesAndBookingRepository from its providers. Each get() asks the providers again and
 * returns a new repository, so any sharing of its dependencies depends on their bindings.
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
public final class ClassesAndBookingRepository_Factory implements Factory<ClassesAndBookingRepository> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<BookingApi> bookingApiProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Supplies the CognitoSessionManager that newInstance receives last, under the name
  // sessionManager.
  private final Provider<CognitoSessionManager> sessionManagerProvider;

  // Only stores the providers; none is called here, so a null provider fails only when get() runs.
  public ClassesAndBookingRepository_Factory(Provider<MemberApi> memberApiProvider,
      Provider<BookingApi> bookingApiProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.memberApiProvider = memberApiProvider;
    this.bookingApiProvider = bookingApiProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  // Calls the providers left to right. If bookingRepositoryProvider, the third, throws, the first
  // two have already been called, the last two are not, and no repository is returned.
  @Override
  public ClassesAndBookingRepository get() {
    return newInstance(memberApiProvider.get(), bookingApiProvider.get(), bookingRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), sessionManagerProvider.get());
  }

  public static ClassesAndBookingRepository_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<BookingApi> bookingApiProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new ClassesAndBookingRepository_Factory(memberApiProvider, bookingApiProvider, bookingRepositoryProvider, newRelicAttributeManagerProvider, sessionManagerProvider);
  }

  // Builds directly from ready instances with no provider, passing each one to the constructor
  // unchanged and in the order received.
  public static ClassesAndBookingRepository newInstance(MemberApi memberApi, BookingApi bookingApi,
      BookingRepository bookingRepository, NewRelicAttributeManager newRelicAttributeManager,
      CognitoSessionManager sessionManager) {
    return new ClassesAndBookingRepository(memberApi, bookingApi, bookingRepository, newRelicAttributeManager, sessionManager);
  }
}
