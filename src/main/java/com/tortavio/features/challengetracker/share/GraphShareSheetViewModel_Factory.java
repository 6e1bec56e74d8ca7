/*
 * Builds GraphShareSheetViewModel from five providers: the constructor or create stores them, and
 * get() resolves each one and passes the values to newInstance, which calls the view model
 * constructor. Unlike the calendar factory, the saved state handle comes first here, and no
 * qualifiers are listed because every dependency has a distinct type.
 */
package com.tortavio.features.challengetracker.share;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GraphShareSheetViewModel_Factory implements Factory<GraphShareSheetViewModel> {
    /**
     * Declared alphabetically; the constructor assigns each field by name, so declaration order
     * has no effect.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;
    private final Provider<SavedStateHandle> stateProvider;
    private final Provider<UserPreferenceManager> userPreferenceManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameters all have different types, so passing them in the wrong order fails to compile
     * rather than silently swapping roles.
     */
    public GraphShareSheetViewModel_Factory(Provider<SavedStateHandle> stateProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UserRepository> userRepositoryProvider, Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider, Provider<UserPreferenceManager> userPreferenceManagerProvider) {
        this.stateProvider = stateProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
        this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    }

    @Override
    public GraphShareSheetViewModel get() {
        // Each call resolves all five providers and returns a new view model instance.
        return newInstance(this.stateProvider.get(), this.analyticsTrackerProvider.get(), this.userRepositoryProvider.get(), this.newRelicAttributeManagerProvider.get(), this.userPreferenceManagerProvider.get());
    }

    public static GraphShareSheetViewModel_Factory create(Provider<SavedStateHandle> state, Provider<AnalyticsTracker> analyticsTracker, Provider<UserRepository> userRepository, Provider<NewRelicAttributeManager> newRelicAttributesManager, Provider<UserPreferenceManager> userPreferenceManager) {
        return new GraphShareSheetViewModel_Factory(state, analyticsTracker, userRepository, newRelicAttributesManager, userPreferenceManager);
    }

    /**
     * Usable without providers when the values are already resolved.
     */
    public static GraphShareSheetViewModel newInstance(SavedStateHandle state, AnalyticsTracker analyticsTracker, UserRepository userRepository, NewRelicAttributeManager newRelicAttributesManager, UserPreferenceManager userPreferenceManager) {
        return new GraphShareSheetViewModel(state, analyticsTracker, userRepository, newRelicAttributesManager, userPreferenceManager);
    }
}
