/*
 * Dagger factory that builds a ChallengeTrackerViewModel from six providers, kept from
 * construction and resolved on every get, so each call yields a new view model. create is a static
 * mirror of the constructor, and newInstance is the one construction path, shared by get. It takes
 * a subset of the detail factory's dependencies, with no environment config, preference manager or
 * saved state handle.
 */
package com.tortavio.features.challengetracker;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata({
    "com.tortavio.util.classes.SubscribeOnScheduler",
    "com.tortavio.util.classes.ObserveOnScheduler"
})
@DaggerGenerated
public final class ChallengeTrackerViewModel_Factory implements Factory<ChallengeTrackerViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Same dependency type as in the detail view model's factory, so both view models receive their
  // repository from the same binding.
  private final Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider;

  // Fourth in every argument list of this class, just before observeOnSchedulerProvider; the two
  // must keep that order across the constructor, create, get and newInstance.
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  // This scheduler shares the type Scheduler with the one above and differs only by its
  // qualifier. If the two are swapped, the code still compiles but exchanges subscribing and
  // observing.
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public ChallengeTrackerViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.challengeTrackerRepositoryProvider = challengeTrackerRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public ChallengeTrackerViewModel get() {
    // Resolves the six providers from left to right and passes the results straight into
    // newInstance; an exception from any provider stops the call before construction.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), challengeTrackerRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), newRelicAttributeManagerProvider.get());
  }

  public static ChallengeTrackerViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new ChallengeTrackerViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, challengeTrackerRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, newRelicAttributeManagerProvider);
  }

  // Can be called directly with already-built dependencies, bypassing the providers entirely.
  public static ChallengeTrackerViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, ChallengeTrackerRepository challengeTrackerRepository,
      Scheduler subscribeOnScheduler, Scheduler observeOnScheduler,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new ChallengeTrackerViewModel(analyticsTracker, userRepository, challengeTrackerRepository, subscribeOnScheduler, observeOnScheduler, newRelicAttributeManager);
  }
}
