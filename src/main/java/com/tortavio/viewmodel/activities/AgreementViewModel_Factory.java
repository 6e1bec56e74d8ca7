/*
 * Dagger factory that builds an AgreementViewModel from eight providers: user, member, and
 * classes-and-booking repositories, an analytics tracker, a user preference manager, a support
 * ticket launcher, an attribute manager and an app rating event repository. create or the
 * constructor stores the providers unresolved. get resolves each provider once per call and
 * forwards the results to newInstance, which invokes the constructor, so each get produces a new
 * view model.
 */
package com.tortavio.viewmodel.activities;

import analytics2.AnalyticsTracker;

import com.tortavio.analytics.NewRelicAttributeManager;
import com.tortavio.data.MemberRepository;
import com.tortavio.data.UserRepository;
import com.tortavio.data.local.appratingrepo.AppRatingEventRepository;
import com.tortavio.features.booking.ClassesAndBookingRepository;
import com.tortavio.util.classes.SupportTicketLauncher;
import com.tortavio.util.classes.UserPreferenceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserPreferenceManager> userPreferenceManagerProvider;

  /**
   * Supplies the SupportTicketLauncher. The field and parameter name zendeskProvider stands as it
   * is, and only the type determines what gets bound.
   */
  private final Provider<SupportTicketLauncher> zendeskProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider;

  private final Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider;

  private final Provider<AppRatingEventRepository> appRatingEventRepositoryProvider;

  /**
   * Stores all eight providers in parameter order and resolves none of them here. That keeps
   * construction cheap and delays dependency creation until get.
   */
  public AgreementViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPreferenceManagerProvider = userPreferenceManagerProvider;
    this.zendeskProvider = zendeskProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.classesAndBookingRepositoryProvider = classesAndBookingRepositoryProvider;
    this.newRelicAttributeManagerProvider = newRelicAttributeManagerProvider;
    this.appRatingEventRepositoryProvider = appRatingEventRepositoryProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Queries the providers in the exact order of the AgreementViewModel constructor parameters:
    // user repository, tracker, preferences, ticket launcher, member repository, booking
    // repository, attribute manager, rating repository. Because no two parameters share a type, an
    // order mismatch would fail to compile rather than silently mis-wire. A provider that throws
    // stops construction before any view model exists.
    return newInstance(userRepositoryProvider.get(), analyticsTrackerProvider.get(), userPreferenceManagerProvider.get(), zendeskProvider.get(), memberRepositoryProvider.get(), classesAndBookingRepositoryProvider.get(), newRelicAttributeManagerProvider.get(), appRatingEventRepositoryProvider.get());
  }

  /**
   * Static creation point mirroring the constructor's eight-provider signature. It returns a new
   * factory each time rather than a shared one.
   */
  public static AgreementViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserPreferenceManager> userPreferenceManagerProvider,
      Provider<SupportTicketLauncher> zendeskProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ClassesAndBookingRepository> classesAndBookingRepositoryProvider,
      Provider<NewRelicAttributeManager> newRelicAttributeManagerProvider,
      Provider<AppRatingEventRepository> appRatingEventRepositoryProvider) {
    return new AgreementViewModel_Factory(userRepositoryProvider, analyticsTrackerProvider, userPreferenceManagerProvider, zendeskProvider, memberRepositoryProvider, classesAndBookingRepositoryProvider, newRelicAttributeManagerProvider, appRatingEventRepositoryProvider);
  }

  /**
   * Builds the view model from eight objects that are already resolved. Callers that hold the
   * dependencies directly can skip the providers entirely.
   */
  public static AgreementViewModel newInstance(UserRepository userRepository,
      AnalyticsTracker analyticsTracker, UserPreferenceManager userPreferenceManager,
      SupportTicketLauncher zendesk, MemberRepository memberRepository,
      ClassesAndBookingRepository classesAndBookingRepository,
      NewRelicAttributeManager newRelicAttributeManager,
      AppRatingEventRepository appRatingEventRepository) {
    return new AgreementViewModel(userRepository, analyticsTracker, userPreferenceManager, zendesk, memberRepository, classesAndBookingRepository, newRelicAttributeManager, appRatingEventRepository);
  }
}
