/*
 * Builds HomeV2ViewModel objects from twelve providers that cover analytics, user, member,
 * workout, wearable and body-composition repositories, Contentful content and config, preferences,
 * support tooling and New Relic attributes. The constructor or create stores the providers in
 * final fields. Each get fetches all twelve in declaration order and passes them to newInstance,
 * which calls the view model constructor. Nothing is cached between calls, so every get yields a
 * new view model built from whatever the providers currently return.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;
import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.InBodyRepository;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.MemberWorkoutRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.WearableRepository;
import com.tortavio.data.contentful.ContentfulAppConfigRepository;
import com.tortavio.data.contentful.ContentfulRepository;
import com.tortavio.util.classes.SupportTicketLauncher;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.core.Zendesk;

/**
 * Implements Dagger's Factory for HomeV2ViewModel. The empty scope and qualifier metadata show
 * that none of the twelve constructor arguments carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeV2ViewModel_Factory implements Factory<HomeV2ViewModel> {
  // Each provider field matches one view model constructor parameter by position. Values are
  // fetched only inside get.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<UserPreferenceManager> preferenceManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WearableRepository> wearableRepositoryProvider;

  private final Provider<MemberWorkoutRepository> workoutRepositoryProvider;

  private final Provider<InBodyRepository> inBodyRepositoryProvider;

  // Despite its name, this provider supplies a SupportTicketLauncher. It fills the ninth
  // constructor argument.
  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider;

  // Supplies the Zendesk object for the eleventh constructor argument, separate from the
  // SupportTicketLauncher held in zendeskProvider.
  private final Provider<Zendesk> zendeskProvider2;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  // Stores the twelve providers unchanged. Field order, parameter order and newInstance order all
  // agree.
  public HomeV2ViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserPreferenceManager> preferenceManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<Zendesk> zendeskProvider2,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.wearableRepositoryProvider = wearableRepositoryProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.inBodyRepositoryProvider = inBodyRepositoryProvider;
    this.zendeskProvider = zendeskProvider;
    this.contentfulAppConfigRepositoryProvider = contentfulAppConfigRepositoryProvider;
    this.zendeskProvider2 = zendeskProvider2;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
  }

  // Arguments are evaluated left to right, so the analytics tracker is fetched first and the New
  // Relic attribute manager last. If any provider throws, the remaining providers are skipped and
  // no view model is built. The twelve parameter types are all distinct, so swapping two arguments
  // fails to compile, and the two support providers cannot be confused.
  @Override
  public HomeV2ViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), userRepositoryProvider.get(), contentfulRepositoryProvider.get(), preferenceManagerProvider.get(), memberRepositoryProvider.get(), wearableRepositoryProvider.get(), workoutRepositoryProvider.get(), inBodyRepositoryProvider.get(), zendeskProvider.get(), contentfulAppConfigRepositoryProvider.get(), zendeskProvider2.get(), newRelicAttributeManagerProvider.get());
  }

  // Static wrapper that forwards the twelve providers to the constructor and returns a new factory
  // on each call.
  public static HomeV2ViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<UserPreferenceManager> preferenceManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WearableRepository> wearableRepositoryProvider,
      Provider<MemberWorkoutRepository> workoutRepositoryProvider,
      Provider<InBodyRepository> inBodyRepositoryProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<ContentfulAppConfigRepository> contentfulAppConfigRepositoryProvider,
      Provider<Zendesk> zendeskProvider2,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider) {
    return new HomeV2ViewModel_Factory(analyticsTrackerProvider, userRepositoryProvider, contentfulRepositoryProvider, preferenceManagerProvider, memberRepositoryProvider, wearableRepositoryProvider, workoutRepositoryProvider, inBodyRepositoryProvider, zendeskProvider, contentfulAppConfigRepositoryProvider, zendeskProvider2, newRelicAttributeManagerProvider);
  }

  // Builds the view model from resolved dependencies without any providers. The parameter named
  // zendesk takes the SupportTicketLauncher and zendesk2 takes the Zendesk instance.
  public static HomeV2ViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserRepository userRepository, ContentfulRepository contentfulRepository,
      UserPreferenceManager preferenceManager, MemberRepository memberRepository,
      WearableRepository wearableRepository, MemberWorkoutRepository workoutRepository,
      InBodyRepository inBodyRepository, SupportTicketLauncher zendesk,
      ContentfulAppConfigRepository contentfulAppConfigRepository, Zendesk zendesk2,
      NewRelicAttributeManager newRelicAttributeManager) {
    return new HomeV2ViewModel(analyticsTracker, userRepository, contentfulRepository, preferenceManager, memberRepository, wearableRepository, workoutRepository, inBodyRepository, zendesk, contentfulAppConfigRepository, zendesk2, newRelicAttributeManager);
  }
}
