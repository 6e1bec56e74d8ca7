/*
 * Builds a PerformanceViewModel from eleven dependencies, including a SavedStateHandle and an
 * Android Context. The factory stores one Provider per dependency. On each call, get() reads all
 * of them in parameter order and passes the results to newInstance, which invokes the view model
 * constructor, so every get() yields a new view model. The ApplicationContext qualifier named in
 * the annotation applies to the Context binding, the only Context among the providers.
 */
package com.tortavio.viewmodel.fragments.homeV2;

import analytics2.AnalyticsTracker;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.InBodyRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.util.classes.SupportTicketLauncher;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PerformanceViewModel_Factory implements Factory<PerformanceViewModel> {
  /**
   * These fields are final and set once in the constructor, and they are the factory's only state,
   * so one factory can serve any number of view models.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<SavedStateHandle> stateProvider;

  /**
   * Because of the ApplicationContext qualifier, this supplies the application-wide Context rather
   * than an activity's.
   */
  private final Provider<Context> contextProvider;

  public PerformanceViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> stateProvider, Provider<Context> contextProvider) {
    // The constructor only stores references; nothing is called or built until get().
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.zendeskProvider = zendeskProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PerformanceViewModel get() {
    // Each argument is fetched by calling its provider now, left to right. An exception from any
    // provider, the SavedStateHandle or Context binding included, stops construction and reaches
    // the caller. The handle and context are therefore whatever those bindings yield at the moment
    // of this call.
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), inBodyRepositoryProvider.get(), memberRepositoryProvider.get(), wearableRepositoryProvider.get(), workoutRepositoryProvider.get(), userPreferenceManagerProvider.get(), zendeskProvider.get(), newRelicAttributeManagerProvider.get(), stateProvider.get(), contextProvider.get());
  }

  /**
   * A static counterpart of the constructor with the same parameter order; each call returns a new
   * factory.
   */
  public static PerformanceViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<SavedStateHandle> stateProvider, Provider<Context> contextProvider) {
    return new PerformanceViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, inBodyRepositoryProvider, memberRepositoryProvider, wearableRepositoryProvider, workoutRepositoryProvider, userPreferenceManagerProvider, zendeskProvider, newRelicAttributeManagerProvider, stateProvider, contextProvider);
  }

  /**
   * Builds the view model directly from ready values and bypasses the providers. It suits callers
   * that already have a SavedStateHandle and a Context at hand. Values are matched to the
   * constructor by position, with the handle tenth and the context last.
   */
  public static PerformanceViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, InBodyRepository inbodyRepository,
      MemberRepository memberRepository, WearableRepository wearableRepository,
      MemberWorkoutRepository workoutRepository, UserPreferenceManager userPreferenceManager,
      SupportTicketLauncher zendesk, NewRelicAttributeManager newRelicAttributeManager,
      SavedStateHandle state, Context context) {
    return new PerformanceViewModel(analyticsTracker, userRepository, inbodyRepository, memberRepository, wearableRepository, workoutRepository, userPreferenceManager, zendesk, newRelicAttributeManager, state, context);
  }
}
