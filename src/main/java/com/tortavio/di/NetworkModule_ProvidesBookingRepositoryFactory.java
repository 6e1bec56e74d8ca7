/*
 * Supplies a BookingRepository built from five collaborators: the BookingApi and ClassesApi
 * services, a NewRelicAttributeManager, a MemberRepository and a CognitoSessionManager. get
 * resolves each one through its provider, then passes them with the held NetworkModule to
 * providesBookingRepository, whose result is checked for null. The factory holds only providers
 * and the module, never a built repository, so it keeps nothing between calls.
 */
package com.tortavio.di;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.BookingRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.remote.CognitoSessionManager;
import com.tortavio.data.remote.service.BookingApi;
import com.tortavio.data.remote.service.ClassesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesBookingRepositoryFactory implements Factory<BookingRepository> {
  private final NetworkModule module;

  private final Provider<BookingApi> bookingApiProvider;

  /**
   * Held alongside bookingApiProvider so that one repository receives both the booking and the
   * classes service.
   */
  private final Provider<ClassesApi> classesApiProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CognitoSessionManager> sessionManagerProvider;

  public NetworkModule_ProvidesBookingRepositoryFactory(NetworkModule module,
      Provider<BookingApi> bookingApiProvider, Provider<ClassesApi> classesApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    this.module = module;
    this.bookingApiProvider = bookingApiProvider;
    this.classesApiProvider = classesApiProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BookingRepository get() {
    // Arguments evaluate left to right: bookingApi, classesApi, the New Relic manager,
    // memberRepository, then sessionManager. A failure in any provider skips the remaining lookups
    // and the module call.
    return providesBookingRepository(module, bookingApiProvider.get(), classesApiProvider.get(), newRelicAttributeManagerProvider.get(), memberRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvidesBookingRepositoryFactory create(NetworkModule module,
      Provider<BookingApi> bookingApiProvider, Provider<ClassesApi> classesApiProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CognitoSessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvidesBookingRepositoryFactory(module, bookingApiProvider, classesApiProvider, newRelicAttributeManagerProvider, memberRepositoryProvider, sessionManagerProvider);
  }

  public static BookingRepository providesBookingRepository(NetworkModule instance,
      BookingApi bookingApi, ClassesApi classesApi,
      NewRelicAttributeManager newRelicAttributeManager, MemberRepository memberRepository,
      CognitoSessionManager sessionManager) {
    // Passes the five values through in the same order as the module method's parameters; a null
    // return triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingRepository(bookingApi, classesApi, newRelicAttributeManager, memberRepository, sessionManager));
  }
}
