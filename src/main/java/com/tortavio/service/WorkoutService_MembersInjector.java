/*
 * Fills the injectable fields of a WorkoutService for Dagger. The injector stores three providers.
 * injectMembers resolves each one in turn and passes the value to a static setter that writes a
 * single field directly, so those fields must not be private. The static setters can also be
 * called on their own to set one field, and each InjectedFieldSignature annotation names the field
 * its setter writes.
 */
package com.tortavio.service;

import analytics2.AnalyticsTracker;

import com.tortavio.data.MemberRepository;
import com.tortavio.data.WearableRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WorkoutService_MembersInjector implements MembersInjector<WorkoutService> {
    private final Provider<WearableRepository> wearableRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public WorkoutService_MembersInjector(
            Provider<WearableRepository> wearableRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.wearableRepositoryProvider = wearableRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, and a new one on each call.
     */
    public static MembersInjector<WorkoutService> create(
            Provider<WearableRepository> wearableRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WorkoutService_MembersInjector(wearableRepositoryProvider, memberRepositoryProvider, analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(WorkoutService instance) {
        // Fields are set in the order wearable, member, analytics. If a provider throws, the
        // fields after it stay unset on the instance.
        injectWearableRepository(instance, wearableRepositoryProvider.get());
        injectMemberRepository(instance, memberRepositoryProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    }

    @InjectedFieldSignature("com.tortavio.service.WorkoutService.wearableRepository")
    public static void injectWearableRepository(WorkoutService instance,
                                                WearableRepository wearableRepository) {
        // Overwrites any existing value without a null check, so a null argument leaves the field
        // null.
        instance.wearableRepository = wearableRepository;
    }

    @InjectedFieldSignature("com.tortavio.service.WorkoutService.memberRepository")
    public static void injectMemberRepository(WorkoutService instance,
                                              MemberRepository memberRepository) {
        instance.memberRepository = memberRepository;
    }

    @InjectedFieldSignature("com.tortavio.service.WorkoutService.analyticsTracker")
    public static void injectAnalyticsTracker(WorkoutService instance,
                                              AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
