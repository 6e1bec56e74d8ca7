/*
 * Builds OutOfStudioViewModel instances for Dagger from nine providers. Unlike the notifications
 * factory, it does no field injection: get() resolves all nine dependencies and passes them
 * straight to the constructor through newInstance. The Context comes from the provider bound under
 * Hilt's ApplicationContext qualifier, so the view model receives the application context, not an
 * activity's. create() packages providers into a factory; newInstance() builds a view model from
 * values that are already resolved.
 */
package com.tortavio.viewmodel.activities;

import android.content.Context;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import renverio.data.FirmwareCheckRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OutOfStudioViewModel_Factory implements Factory<OutOfStudioViewModel> {
  /**
   * Supplies the application-scoped Context; resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Named workoutsRepository but typed MemberWorkoutRepository; the name is kept through the
   * constructor, create() and newInstance().
   */
  private final Provider<MemberWorkoutRepository> workoutsRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  /**
   * The only dependency here imported from the renverio package; it is handled the same way as the
   * others.
   */
  private final Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  public OutOfStudioViewModel_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.firmwareCheckRepositoryProvider = firmwareCheckRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  @Override
  public OutOfStudioViewModel get() {
    // Nine provider lookups on every call, in the constructor's parameter order; each call yields
    // a new view model, and a new dependency where a provider is unscoped.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), memberRepositoryProvider.get(), workoutsRepositoryProvider.get(), wearableRepositoryProvider.get(), userPreferenceManagerProvider.get(), firmwareCheckRepositoryProvider.get(), newRelicAttributeManagerProvider.get());
  }

  /**
   * Stores the nine providers without resolving them; a provider that fails surfaces only on the
   * first get().
   */
  public static OutOfStudioViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutsRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<FirmwareCheckRepository> firmwareCheckRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new OutOfStudioViewModel_Factory(contextProvider, analyticsTrackerProvider, userRepositoryProvider, memberRepositoryProvider, workoutsRepositoryProvider, wearableRepositoryProvider, userPreferenceManagerProvider, firmwareCheckRepositoryProvider, newRelicAttributeManagerProvider);
  }

  /**
   * Parameter order must stay matched to OutOfStudioViewModel's constructor, since the call below
   * passes each argument in the position it receives.
   */
  public static OutOfStudioViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, UserRepository userRepository,
      MemberRepository memberRepository, MemberWorkoutRepository workoutsRepository,
      WearableRepository wearableRepository, UserPreferenceManager userPreferenceManager,
      FirmwareCheckRepository firmwareCheckRepository,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new OutOfStudioViewModel(context, analyticsTracker, userRepository, memberRepository, workoutsRepository, wearableRepository, userPreferenceManager, firmwareCheckRepository, newRelicAttributeManager);
  }
}
