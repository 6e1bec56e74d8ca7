/*
 * Builds CustomChallengeCalendarViewModel from nine injected providers. The constructor, or the
 * static create wrapper, only stores the providers, and nothing is resolved until get() is called.
 * get() reads each provider once, in the order the view model constructor takes its parameters,
 * and passes the values to newInstance. newInstance is the one place that calls the view model
 * constructor, so it can also be used with values already in hand, without any providers.
 */
package com.tortavio.features.challengetracker.customcalendar;

import analytics2.AnalyticsTracker;


import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.features.challengetracker.ChallengeTrackerRepository;
import com.tortavio.util.classes.EnvironmentConfig;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.Scheduler;

/**
 * Builds CustomChallengeCalendarViewModel for Hilt from nine providers. The two qualifiers listed
 * here are what tell apart the two Scheduler providers, since both have the same type.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.tortavio.util.classes.SubscribeOnScheduler", "com.tortavio.util.classes.ObserveOnScheduler"})
public final class CustomChallengeCalendarViewModel_Factory implements Factory<CustomChallengeCalendarViewModel> {
    // Fields are declared in alphabetical order, not constructor order; the constructor assigns
    // each one by name, so reordering these declarations changes nothing.
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<EnvironmentConfig> backendEnvResolverProvider;
    private final Provider<ChallengeTrackerRepository> challengeTrackerRepositoryProvider;
    private final Provider<Scheduler> observeOnSchedulerProvider;
    private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;
    private final Provider<SavedStateHandle> stateProvider;
    private final Provider<Scheduler> subscribeOnSchedulerProvider;
    private final Provider<UserPreferenceManager> userPreferenceManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    // Parameter order is the same here, in create and in newInstance: tracker, user repository,
    // environment config, challenge repository, subscribe scheduler, observe scheduler,
    // preferences, New Relic attributes, saved state. Callers that pass providers by position rely
    // on that order.
    public CustomChallengeCalendarViewModel_Factory(Provider<AnalyticsTracker> analyticsTracker, Provider<UserRepository> userRepository, Provider<EnvironmentConfig> backendEnvResolver, Provider<ChallengeTrackerRepository> challengeTrackerRepository, Provider<Scheduler> subscribeOnScheduler, Provider<Scheduler> observeOnScheduler, Provider<UserPreferenceManager> userPreferenceManager, Provider<NewRelicAttributeManager> newRelicAttributesManager, Provider<SavedStateHandle> state) {
        this.analyticsTrackerProvider = analyticsTracker;
        this.userRepositoryProvider = userRepository;
        this.backendEnvResolverProvider = backendEnvResolver;
        this.challengeTrackerRepositoryProvider = challengeTrackerRepository;
        // Subscribe and observe schedulers are both Provider<Scheduler>. Swapping these two
        // assignments, or the matching arguments anywhere below, still compiles but gives each
        // scheduler the other's role.
        this.subscribeOnSchedulerProvider = subscribeOnScheduler;
        this.observeOnSchedulerProvider = observeOnScheduler;
        this.userPreferenceManagerProvider = userPreferenceManager;
        this.newRelicAttributeManagerProvider = newRelicAttributesManager;
        this.stateProvider = state;
    }

    @Override
    public CustomChallengeCalendarViewModel get() {
        // Every call invokes get() on all nine providers and builds a new view model; whether the
        // dependencies themselves are fresh or shared depends on how each provider was bound, not
        // on this factory.
        return newInstance(this.analyticsTrackerProvider.get(), this.userRepositoryProvider.get(), this.backendEnvResolverProvider.get(), this.challengeTrackerRepositoryProvider.get(), this.subscribeOnSchedulerProvider.get(), this.observeOnSchedulerProvider.get(), this.userPreferenceManagerProvider.get(), this.newRelicAttributeManagerProvider.get(), this.stateProvider.get());
    }

    // Same as calling the constructor; there is no caching, so each call returns a separate
    // factory.
    public static CustomChallengeCalendarViewModel_Factory create(Provider<AnalyticsTracker> analyticsTracker, Provider<UserRepository> userRepository, Provider<EnvironmentConfig> backendEnvResolver, Provider<ChallengeTrackerRepository> challengeTrackerRepository, Provider<Scheduler> subscribeOnScheduler, Provider<Scheduler> observeOnScheduler, Provider<UserPreferenceManager> userPreferenceManager, Provider<NewRelicAttributeManager> newRelicAttributesManager, Provider<SavedStateHandle> state) {
        return new CustomChallengeCalendarViewModel_Factory(analyticsTracker, userRepository, backendEnvResolver, challengeTrackerRepository, subscribeOnScheduler, observeOnScheduler, userPreferenceManager, newRelicAttributesManager, state);
    }

    // Constructs the view model directly from resolved values, with the schedulers passed fifth
    // and sixth in subscribe-then-observe order to match the constructor.
    public static CustomChallengeCalendarViewModel newInstance(AnalyticsTracker analyticsTracker, UserRepository userRepository, EnvironmentConfig backendEnvResolver, ChallengeTrackerRepository challengeTrackerRepository, Scheduler subscribeOnScheduler, Scheduler observeOnScheduler, UserPreferenceManager userPreferenceManager, NewRelicAttributeManager newRelicAttributesManager, SavedStateHandle state) {
        return new CustomChallengeCalendarViewModel(analyticsTracker, userRepository, backendEnvResolver, challengeTrackerRepository, subscribeOnScheduler, observeOnScheduler, userPreferenceManager, newRelicAttributesManager, state);
    }
}
