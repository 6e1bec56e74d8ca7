/*
 * Builds BookFragmentViewModel from thirteen injected providers. The constructor and the static
 * create() only store the providers, and nothing is resolved until get(). Each get() pulls one
 * value from every provider in declaration order and hands them to newInstance(), which calls the
 * ViewModel constructor, so each call yields a new ViewModel. Whether its dependencies are shared
 * depends on how each provider's binding is scoped. newInstance() can also be called directly with
 * ready objects, bypassing the providers.
 */
package com.tortavio.viewmodel.fragments.home;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarRepository;
import com.tortavio.data.CountryNameRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository;
import com.tortavio.features.booking.ClassesAndBookingRepository;
import com.tortavio.util.classes.UserPreferenceManager;
import com.tortavio.util.classes.SupportTicketLauncher;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BookFragmentViewModel_Factory implements Factory<BookFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  /**
   * Supplies the SupportTicketLauncher that goes fourth to newInstance().
   */
  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Supplies the second argument, which the ViewModel receives as analyticsTracking.
   */
  private final Provider<AppRatingEventRepository> appRatingEventRepositoryProvider;

  /**
   * Both scheduler providers have type Scheduler, so only their position in the constructor,
   * create() and get() tells them apart. Swapping the two would still compile but would hand the
   * ViewModel the wrong scheduler for subscribing or observing.
   */
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  /**
   * Supplies the eleventh newInstance() argument, directly after the subscribe-on scheduler at
   * position ten.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * Last in every argument list, and it must stay thirteenth to line up with the ViewModel
   * constructor.
   */
  private final Provider<CountryNameRepository> countryNameRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency; a
   * null provider surfaces only when get() runs.
   */
  public BookFragmentViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CountryNameRepository> countryNameRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.zendeskProvider = zendeskProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.classesAndBookingRepositoryProvider = classesAndBookingRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.appRatingEventRepositoryProvider = appRatingEventRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.countryNameRepositoryProvider = countryNameRepositoryProvider;
  }

  /**
   * Resolves every provider on each call, in the same order as the parameters of newInstance().
   * For example, the tenth value, subscribeOnSchedulerProvider.get(), lands in the
   * subscribeOnScheduler parameter. If any provider throws, no ViewModel is built.
   */
  @Override
  public BookFragmentViewModel get() {
    return newInstance(userRepositoryProvider.get(), analyticsTrackerProvider.get(), userPreferenceManagerProvider.get(), zendeskProvider.get(), memberRepositoryProvider.get(), classesAndBookingRepositoryProvider.get(), studioRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), appRatingEventRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), calendarRepositoryProvider.get(), countryNameRepositoryProvider.get());
  }

  /**
   * Static entry point that gives the same factory as calling the constructor. It adds no caching,
   * so each call returns a separate factory.
   */
  public static BookFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<CountryNameRepository> countryNameRepositoryProvider) {
    return new BookFragmentViewModel_Factory(userRepositoryProvider, analyticsTrackerProvider, userPreferenceManagerProvider, zendeskProvider, memberRepositoryProvider, classesAndBookingRepositoryProvider, studioRepositoryProvider, newRelicAttributeManagerProvider, appRatingEventRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, calendarRepositoryProvider, countryNameRepositoryProvider);
  }

  /**
   * Constructs the ViewModel from already-resolved objects, matching its constructor argument for
   * argument. Any change to that constructor's parameter list must be mirrored here, in get(), in
   * create() and in the fields.
   */
  public static BookFragmentViewModel newInstance(UserRepository userRepository,
      AnalyticsTracker analyticsTracking, UserPreferenceManager userPreferenceManager,
      SupportTicketLauncher zendeskProvider, MemberRepository memberRepository,
      ClassesAndBookingRepository classesAndBookingRepository, StudioRepository studioRepository,
      NewRelicAttributeManager newRelicAttributeManager,
      AppRatingEventRepository appRatingEventRepository, Scheduler subscribeOnScheduler,
      Scheduler observeOnScheduler, CalendarRepository calendarRepository,
      CountryNameRepository countryNameRepository) {
    return new BookFragmentViewModel(userRepository, analyticsTracking, userPreferenceManager, zendeskProvider, memberRepository, classesAndBookingRepository, studioRepository, newRelicAttributeManager, appRatingEventRepository, subscribeOnScheduler, observeOnScheduler, calendarRepository, countryNameRepository);
  }
}
