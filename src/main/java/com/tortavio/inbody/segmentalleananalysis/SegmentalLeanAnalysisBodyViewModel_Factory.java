/*
 * Builds SegmentalLeanAnalysisBodyViewModel instances for Dagger from five dependency providers.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * pulls one value from each provider in a fixed order and hands them to newInstance. newInstance
 * holds the only call to the view model constructor, so a change to that constructor's parameters
 * must be mirrored here: in the fields, in both factory signatures, and in the get call.
 */
package com.tortavio.inbody.segmentalleananalysis;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SegmentalLeanAnalysisBodyViewModel_Factory implements Factory<SegmentalLeanAnalysisBodyViewModel> {
    /**
     * Each provider is queried once per get call; whether it returns a new or a shared object
     * depends on how that binding is scoped elsewhere.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

    private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

    public SegmentalLeanAnalysisBodyViewModel_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<UserPreferenceManager> userPreferenceManagerProvider,
            Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider


    ) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.userPreferenceManagerProvider = userPreferenceManagerProvider;
        this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    }

    @Override
    public SegmentalLeanAnalysisBodyViewModel get() {
        // Arguments go in newInstance's parameter order: tracker, user repository, member
        // repository, preference manager, attribute manager. Since all five types differ, a swap
        // fails to compile rather than binding the wrong object.
        return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), userPreferenceManagerProvider.get(), newRelicAttributeManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor; each call returns a new factory rather than a cached
     * one.
     */
    public static SegmentalLeanAnalysisBodyViewModel_Factory create(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<UserPreferenceManager> userPreferenceManagerProvider,
            Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider

    ) {
        return new SegmentalLeanAnalysisBodyViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, userPreferenceManagerProvider, newRelicAttributeManagerProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, without going through any
     * provider.
     */
    public static SegmentalLeanAnalysisBodyViewModel newInstance(AnalyticsTracker analyticsTracker, UserRepository userRepository, MemberRepository memberRepository, UserPreferenceManager userPreferenceManager, NewRelicAttributeManager newRelicAttributeManager) {
        return new SegmentalLeanAnalysisBodyViewModel(analyticsTracker, userRepository, memberRepository, userPreferenceManager, newRelicAttributeManager);
    }
}
