/*
 * Builds EditNameViewModel instances for Dagger from five dependency providers. The constructor
 * and create only store the providers; get resolves one value from each of them and hands all five
 * to newInstance. newInstance holds the only call to the view model constructor, so any change to
 * that constructor's parameter list must be mirrored in the fields, in both factory signatures,
 * and in the get call.
 */
package com.tortavio.settings.editName;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberRepositoryV2;
import com.tortavio.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    /**
     * MemberRepository and MemberRepositoryV2 are separate bindings with distinct types, so both
     * must be resolvable for get to succeed.
     */
    private final Provider<MemberRepositoryV2> memberRepositoryV2Provider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

    public EditNameViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
                                     Provider<MemberRepository> memberRepositoryProvider,
                                     Provider<MemberRepositoryV2> memberRepositoryV2Provider,
                                     Provider<UserRepository> userRepositoryProvider,
                                     Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.memberRepositoryV2Provider = memberRepositoryV2Provider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    }

    @Override
    public EditNameViewModel get() {
        // Arguments go in newInstance's parameter order: tracker, member repository, member
        // repository V2, user repository, attribute manager. Since all five types differ, a
        // misordering fails to compile.
        return newInstance(analyticsTrackerProvider.get(),
                memberRepositoryProvider.get(),
                memberRepositoryV2Provider.get(),
                userRepositoryProvider.get(),
                newRelicAttributeManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor; each call returns a new factory.
     */
    public static EditNameViewModel_Factory create(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<MemberRepositoryV2> memberRepositoryV2Provider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
        return new EditNameViewModel_Factory(analyticsTrackerProvider, memberRepositoryProvider, memberRepositoryV2Provider, userRepositoryProvider, newRelicAttributeManagerProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, bypassing the providers.
     */
    public static EditNameViewModel newInstance(AnalyticsTracker analyticsTracker, MemberRepository memberRepository, MemberRepositoryV2 memberRepositoryV2, UserRepository userRepository, NewRelicAttributeManager newRelicAttributeManager) {
        return new EditNameViewModel(analyticsTracker, memberRepository, memberRepositoryV2, userRepository, newRelicAttributeManager);
    }
}
