/*
 * Dagger factory that builds a Push30ShareViewModel from four stored providers. get reads state,
 * analytics tracker, user repository and New Relic attribute manager in that order and hands them
 * to newInstance. newInstance calls the constructor with the same order. create only forwards to
 * the constructor.
 */
package com.tortavio.features.challenges.share.push30;

import androidx.lifecycle.SavedStateHandle;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Push30ShareViewModel_Factory implements Factory<Push30ShareViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters. That has no
     * effect, because the constructor and get use each field by name.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

    private final Provider<SavedStateHandle> stateProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public Push30ShareViewModel_Factory(Provider<SavedStateHandle> stateProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
        // No null check is made, so a null provider fails only when get calls it.
        this.stateProvider = stateProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    }

    public static Push30ShareViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
        return new Push30ShareViewModel_Factory(stateProvider, analyticsTrackerProvider, userRepositoryProvider, newRelicAttributeManagerProvider);
    }

    public static Push30ShareViewModel newInstance(SavedStateHandle state, AnalyticsTracker analyticsTracker,
            UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
        // A change to the view model's constructor must be repeated here, in get and in the
        // constructor and create signatures.
        return new Push30ShareViewModel(state, analyticsTracker, userRepository, newRelicAttributeManager);
    }

    @Override
    public Push30ShareViewModel get() {
        // Every call produces a new view model. Sharing of the injected values depends on how each
        // provider is bound.
        return newInstance(stateProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
    }
}
