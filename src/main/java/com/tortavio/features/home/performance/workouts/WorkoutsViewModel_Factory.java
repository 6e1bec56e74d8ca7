/*
 * Builds WorkoutsViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving all eleven only when get() is called. The constructor and
 * the static create() only store the providers, so no dependency is fetched at that point. get()
 * pulls one value from each provider and hands them to newInstance(), which calls the
 * WorkoutsViewModel constructor. Each get() therefore returns a new view model object, while
 * whether the dependencies themselves are shared depends on each provider. The argument order in
 * get(), newInstance() and the view model constructor must stay aligned.
 */
package com.tortavio.features.home.performance.workouts;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarRepository;
import com.tortavio.data.ActivityWorkoutsRepository;
import com.tortavio.data.BookingRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkoutsViewModel_Factory implements Factory<WorkoutsViewModel> {
  /**
   * Every field is final and set once in the constructor, so one factory always resolves from the
   * same eleven providers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  /**
   * Supplies ActivityWorkoutsRepository; easy to confuse with workoutRepositoryProvider below,
   * which supplies MemberWorkoutRepository.
   */
  private final Provider<ActivityWorkoutsRepository> repositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Typed as EnvironmentConfig; its value reaches the view model as the backendResolver argument
   * of newInstance().
   */
  private final Provider<EnvironmentConfig> backendResolverProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  /**
   * Only stores the providers; calling get() on them waits until a view model is requested, so
   * building the factory resolves nothing.
   */
  public WorkoutsViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<ActivityWorkoutsRepository> repositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<EnvironmentConfig> backendResolverProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.backendResolverProvider = backendResolverProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  /**
   * Resolves the providers left to right in the view model's constructor order, one get() call
   * each, then delegates to newInstance(); if a provider throws, no view model is built.
   */
  @Override
  public WorkoutsViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), repositoryProvider.get(), bookingRepositoryProvider.get(), backendResolverProvider.get(), memberRepositoryProvider.get(), studioRepositoryProvider.get(), userPreferenceManagerProvider.get(), calendarRepositoryProvider.get(), workoutRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, taking the providers in the same order.
   */
  public static WorkoutsViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<ActivityWorkoutsRepository> repositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<EnvironmentConfig> backendResolverProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider) {
    return new WorkoutsViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider, repositoryProvider, bookingRepositoryProvider, backendResolverProvider, memberRepositoryProvider, studioRepositoryProvider, userPreferenceManagerProvider, calendarRepositoryProvider, workoutRepositoryProvider);
  }

  /**
   * Builds a view model from values already resolved, skipping the providers; get() also funnels
   * through here, so construction happens in one place.
   */
  public static WorkoutsViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager,
      ActivityWorkoutsRepository repository, BookingRepository bookingRepository,
      EnvironmentConfig backendResolver, MemberRepository memberRepository,
      StudioRepository studioRepository, UserPreferenceManager userPreferenceManager,
      CalendarRepository calendarRepository, MemberWorkoutRepository workoutRepository) {
    return new WorkoutsViewModel(analyticsTracker, userRepository, newRelicAttributeManager, repository, bookingRepository, backendResolver, memberRepository, studioRepository, userPreferenceManager, calendarRepository, workoutRepository);
  }
}
