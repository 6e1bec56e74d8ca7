/*
 * Builds an OverviewViewModel from repositories, configuration, two RxJava schedulers and
 * analytics helpers. The constructor or create records one Provider per dependency. On each call,
 * get() asks every provider for a value, left to right in parameter order, and passes the values
 * to newInstance, which calls the view model constructor, so each get() makes a new view model.
 * The final provider fields are the only state. Two parameters share the Scheduler type, so
 * position alone decides which becomes the subscribe-on scheduler and which the observe-on
 * scheduler.
 */
package com.tortavio.viewmodel.fragments.homeV2.hometabs;

import analytics2.AnalyticsTracker;


import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.calendar.CalendarDataSource;
import com.tortavio.data.ActivityWorkoutsRepository;
import com.tortavio.data.BookingRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.StudioRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.data.contentful.ContentfulRepository;
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository;
import com.tortavio.features.challengetracker.ChallengeTrackerRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.contentful.ContentfulRepositoryGuidedWorkoutCategory;
import io.reactivex.Scheduler;

/**
 * Builds OverviewViewModel from eighteen providers. The two qualifiers listed here tell apart the
 * two Scheduler bindings, which share one type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.tortavio.util.classes.SubscribeOnScheduler",
    "com.tortavio.util.classes.ObserveOnScheduler"
})
@DaggerGenerated
public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  // The fields mirror the constructor parameters one for one and are read only in get().
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<StudioRepository> studioRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<ContentfulRepositoryGuidedWorkoutCategory> contentfulRepositoryGuidedWorkoutCategoryProvider;

  private final Provider<AppRatingEventRepository> appRatingEventRepositoryProvider;

  private final Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider;

  // Supplies the EnvironmentConfig value that get() passes as the thirteenth argument.
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  // Passed fourteenth. It is a different type from workoutRepositoryProvider, which supplies a
  // MemberWorkoutRepository.
  private final Provider<ActivityWorkoutsRepository> activityWorkoutsRepositoryProvider;

  // Supplies a CalendarDataSource, passed fifteenth, directly before the two schedulers.
  private final Provider<CalendarDataSource> calendarRepositoryProvider;

  // Holds the SubscribeOnScheduler-qualified scheduler. This field and observeOnSchedulerProvider
  // share the type Scheduler, so swapping them anywhere below still compiles but hands each
  // scheduler the other's role.
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  // Holds the ObserveOnScheduler-qualified scheduler. It must stay seventeenth in every parameter
  // list, directly after the subscribe-on provider.
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Parameters are assigned to fields by name, so the ordering risk lies with callers: passing the
  // two Scheduler providers in reverse compiles without any error.
  public OverviewViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ContentfulRepositoryGuidedWorkoutCategory> contentfulRepositoryGuidedWorkoutCategoryProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ActivityWorkoutsRepository> activityWorkoutsRepositoryProvider,
      Provider<CalendarDataSource> calendarRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // The constructor only stores references. No provider is called or checked for null here, so a
    // missing binding or a null provider shows up first in get().
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.contentfulRepositoryGuidedWorkoutCategoryProvider = contentfulRepositoryGuidedWorkoutCategoryProvider;
    this.appRatingEventRepositoryProvider = appRatingEventRepositoryProvider;
    this.challengeTrackerRepositoryProvider = challengeTrackerRepositoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.activityWorkoutsRepositoryProvider = activityWorkoutsRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    // These two lines are the only place the qualified scheduler providers are tied to fields.
    // Every later use reads the fields by name.
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public OverviewViewModel get() {
    // Provider calls run in argument order, so the eighteen values are obtained one after another
    // on the calling thread. An exception from any provider aborts construction and propagates to
    // the caller. The sixteenth and seventeenth values are the subscribe-on and observe-on
    // schedulers, in that order.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), studioRepositoryProvider.get(), userPreferenceManagerProvider.get(), wearableRepositoryProvider.get(), workoutRepositoryProvider.get(), bookingRepositoryProvider.get(), contentfulRepositoryProvider.get(), contentfulRepositoryGuidedWorkoutCategoryProvider.get(), appRatingEventRepositoryProvider.get(), challengeTrackerRepositoryProvider.get(), backendEnvResolverProvider.get(), activityWorkoutsRepositoryProvider.get(), calendarRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  // A static entry point that forwards to the constructor without adding behaviour; each call
  // returns a new factory.
  public static OverviewViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<StudioRepository> studioRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<ContentfulRepositoryGuidedWorkoutCategory> contentfulRepositoryGuidedWorkoutCategoryProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ActivityWorkoutsRepository> activityWorkoutsRepositoryProvider,
      Provider<CalendarDataSource> calendarRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    // Argument order here must match the constructor, including the two Scheduler providers,
    // which would swap silently.
    return new OverviewViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, studioRepositoryProvider, userPreferenceManagerProvider, wearableRepositoryProvider, workoutRepositoryProvider, bookingRepositoryProvider, contentfulRepositoryProvider, contentfulRepositoryGuidedWorkoutCategoryProvider, appRatingEventRepositoryProvider, challengeTrackerRepositoryProvider, backendEnvResolverProvider, activityWorkoutsRepositoryProvider, calendarRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, newRelicAttributeManagerProvider);
  }

  // Builds the view model straight from supplied values, for callers that already hold the
  // dependencies, such as tests. The two Scheduler parameters share a type, so passing
  // observeOnScheduler before subscribeOnScheduler still compiles and hands each scheduler the
  // other's role.
  public static OverviewViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, MemberRepository memberRepository,
      StudioRepository studioRepository, UserPreferenceManager userPreferenceManager,
      WearableRepository wearableRepository, MemberWorkoutRepository workoutRepository,
      BookingRepository bookingRepository, ContentfulRepository contentfulRepository,
      ContentfulRepositoryGuidedWorkoutCategory contentfulRepositoryGuidedWorkoutCategory,
      AppRatingEventRepository appRatingEventRepository,
      ChallengeTrackerRepository challengeTrackerRepository,
      EnvironmentConfig backendEnvResolver, ActivityWorkoutsRepository activityWorkoutsRepository,
      CalendarDataSource calendarRepository, Scheduler subscribeOnScheduler,
      Scheduler observeOnScheduler, NewRelicAttributeManager newRelicAttributeManager) {
    // The values are passed through in the order received. Nothing here checks which scheduler is
    // which, so correctness rests on the position of each argument.
    return new OverviewViewModel(analyticsTracker, userRepository, memberRepository, studioRepository, userPreferenceManager, wearableRepository, workoutRepository, bookingRepository, contentfulRepository, contentfulRepositoryGuidedWorkoutCategory, appRatingEventRepository, challengeTrackerRepository, backendEnvResolver, activityWorkoutsRepository, calendarRepository, subscribeOnScheduler, observeOnScheduler, newRelicAttributeManager);
  }
}
