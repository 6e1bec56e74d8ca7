/*
 * A Dagger factory for TransformationChallengeTrackerViewModel, built on nine providers. The
 * constructor or create() stores them, and each get() pulls one value from every provider in order
 * and passes them to newInstance, which calls the view model constructor, so each call yields a
 * new view model. Beyond the providers, the factory holds no state. Two providers share the
 * Scheduler type, so their positions, not their types, decide which scheduler reaches which
 * constructor parameter.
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
 * Both qualifiers are recorded because two Scheduler bindings exist, and the type alone cannot
 * tell them apart.
 */
@ScopeMetadata
@QualifierMetadata({"com.tortavio.util.classes.SubscribeOnScheduler","com.tortavio.util.classes.ObserveOnScheduler"})
@DaggerGenerated
public final class TransformationChallengeTrackerViewModel_Factory implements Factory<TransformationChallengeTrackerViewModel> {
  // Providers are held instead of values so that every get() resolves its dependencies afresh.
  // Each provider's own binding decides whether it returns a new or a shared object.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnvironmentConfig> backendEnvResolverProvider;

  private final Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider;

  // Feeds the subscribeOnScheduler parameter. Its type matches the next field, so swapping the two
  // still compiles but hands the view model the schedulers reversed.
  private final Provider<Scheduler> subscribeOnSchedulerProvider;

  // Feeds the observeOnScheduler parameter, and it is paired with the field above only through
  // argument position.
  private final Provider<Scheduler> observeOnSchedulerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TransformationChallengeTrackerViewModel_Factory(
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

  // Java evaluates these arguments left to right, one get() per provider. If any provider throws,
  // the later providers are not read and no view model is built.
  @Override
  public TransformationChallengeTrackerViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), backendEnvResolverProvider.get(), challengeTrackerRepositoryProvider.get(), subscribeOnSchedulerProvider.get(), observeOnSchedulerProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get(), savedStateHandleProvider.get());
  }

  // A static equivalent of the constructor, taking the same nine providers in the same order.
  public static TransformationChallengeTrackerViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentConfig> backendEnvResolverProvider,
      Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransformationChallengeTrackerViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, backendEnvResolverProvider, challengeTrackerRepositoryProvider, subscribeOnSchedulerProvider, observeOnSchedulerProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider, savedStateHandleProvider);
  }

  // The single construction path that get() uses. Callers with resolved values can call it
  // directly, passing the two Scheduler arguments in subscribe-then-observe order.
  public static TransformationChallengeTrackerViewModel newInstance(
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      EnvironmentConfig backendEnvResolver,
      ChallengeTrackerRepository challengeTrackerRepository, Scheduler subscribeOnScheduler,
      Scheduler observeOnScheduler, UserPreferenceManager userPreferenceManager,
      NewRelicAttributeManager newRelicAttributeManager, SavedStateHandle savedStateHandle) {
    return new TransformationChallengeTrackerViewModel(analyticsTracker, userRepository, backendEnvResolver, challengeTrackerRepository, subscribeOnScheduler, observeOnScheduler, userPreferenceManager, newRelicAttributeManager, savedStateHandle);
  }
}
