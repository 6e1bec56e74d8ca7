/*
 * Dagger factory that builds a ChallengeTrackerDetailViewModel from nine providers. The providers
 * are held from construction and resolved only when get is called, so each get returns a new view
 * model with freshly requested dependencies. create mirrors the constructor as a static method,
 * and newInstance is the single construction path used by get. The constructor, create and
 * newInstance all take the same nine arguments in the same order, so a change to the view model's
 * constructor must be reflected in all three and in the get call.
 */
package com.tortavio.features.challengetracker;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.Scheduler;

/**
 * No scope is recorded, so this factory does not cache anything; each get builds anew.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.tortavio.util.classes.SubscribeOnScheduler",
    "com.tortavio.util.classes.ObserveOnScheduler"
})
@DaggerGenerated
public final class ChallengeTrackerDetailViewModel_Factory implements Factory<ChallengeTrackerDetailViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Named backendEnvResolver throughout but typed EnvironmentConfig; Dagger matches it by type, so
  // the name has no effect on which binding is supplied.
  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  private final Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider;

  // Both schedulers have the type Scheduler and differ only by the SubscribeOnScheduler and
  // ObserveOnScheduler qualifiers. If they are swapped anywhere, the code still compiles but
  // exchanges the subscribing and observing schedulers.
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Passed last here, while TwelveDaysViewModel_Factory passes its SavedStateHandle first, so
  // argument order follows each view model's own constructor and cannot be copied between
  // factories.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChallengeTrackerDetailViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.backendEnvResolverProvider = backendEnvResolverProvider;
    this.challengeTrackerRepositoryProvider = challengeTrackerRepositoryProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChallengeTrackerDetailViewModel get() {
    // Each get resolves all nine providers in parameter order, including both schedulers
    // separately, before the constructor runs; if any provider throws, no view model is built.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), backendEnvResolverProvider.get(), challengeTrackerRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ChallengeTrackerDetailViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Arguments pass straight through in the same order as the constructor's parameters.
    return new ChallengeTrackerDetailViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, backendEnvResolverProvider, challengeTrackerRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, savedStateHandleProvider);
  }

  // Can be called directly with already-built dependencies, bypassing the providers entirely.
  public static ChallengeTrackerDetailViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, EnvironmentConfig backendEnvResolver,
      ChallengeTrackerRepository challengeTrackerRepository, Scheduler subscribeOnScheduler,
      Scheduler observeOnScheduler, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager, SavedStateHandle savedStateHandle) {
    return new ChallengeTrackerDetailViewModel(analyticsTracker, userRepository, backendEnvResolver, challengeTrackerRepository, subscribeOnScheduler, observeOnScheduler, userPreferenceManager, newRelicAttributeManager, savedStateHandle);
  }
}
