/*
 * Builds UpcomingClassesViewModel from eight providers. The constructor and create() just store
 * them. get() resolves each one in declaration order and passes the values to newInstance(), which
 * calls the ViewModel constructor, so every get() returns a new ViewModel. newInstance() can be
 * used on its own when the dependencies are already in hand.
 */
package com.tortavio.viewmodel.fragments.home;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.features.booking.ClassesAndBookingRepository;
import com.tortavio.util.classes.BackendEnvResolver;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingClassesViewModel_Factory implements Factory<UpcomingClassesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Second argument, passed through as userPreferenceManager.
   */
  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Here the analytics tracker comes fourth, after the member repository, unlike in the Book and
   * ClassesHistory factories where it is second. get() and newInstance() keep this same order.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * Supplies the eighth and last argument, passed as backendResolver.
   */
  private final Provider<BackendEnvResolver> backendResolverProvider;

  /**
   * Keeps the providers unresolved, deferring dependency creation until get(); a null provider
   * only fails there.
   */
  public UpcomingClassesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<BackendEnvResolver> backendResolverProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.classesAndBookingRepositoryProvider = classesAndBookingRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.backendResolverProvider = backendResolverProvider;
  }

  /**
   * Each call resolves all eight providers anew; if one throws, the exception propagates and no
   * ViewModel is returned. The argument order must match newInstance(), from userRepository first
   * to backendResolver eighth.
   */
  @Override
  public UpcomingClassesViewModel get() {
    return newInstance(userRepositoryProvider.get(), userPreferenceManagerProvider.get(), memberRepositoryProvider.get(), analyticsTrackerProvider.get(), classesAndBookingRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), calendarRepositoryProvider.get(), backendResolverProvider.get());
  }

  /**
   * Same result as the constructor. No instance is cached, so repeated calls give distinct
   * factories.
   */
  public static UpcomingClassesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<BackendEnvResolver> backendResolverProvider) {
    return new UpcomingClassesViewModel_Factory(userRepositoryProvider, userPreferenceManagerProvider, memberRepositoryProvider, analyticsTrackerProvider, classesAndBookingRepositoryProvider, newRelicAttributeManagerProvider, calendarRepositoryProvider, backendResolverProvider);
  }

  /**
   * Mirrors the ViewModel constructor parameter for parameter. All eight types differ, so passing
   * them in the wrong order would fail to compile rather than misassign a value.
   */
  public static UpcomingClassesViewModel newInstance(UserRepository userRepository,
      UserPreferenceManager userPreferenceManager, MemberRepository memberRepository,
      AnalyticsTracker analyticsTracking,
      ClassesAndBookingRepository classesAndBookingRepository,
      NewRelicAttributeManager newRelicAttributeManager, CalendarRepository calendarRepository,
      BackendEnvResolver backendResolver) {
    return new UpcomingClassesViewModel(userRepository, userPreferenceManager, memberRepository, analyticsTracking, classesAndBookingRepository, newRelicAttributeManager, calendarRepository, backendResolver);
  }
}
